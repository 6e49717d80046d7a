/*
 * Once the title screen's first frame has run, table mc holds three rows. A tap after 21 frames is
 * too early, but one after 45 frames, the wait toMenu uses, opens the main menu with its music
 * playing.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

public class TitleTest extends GameTest {
	@Test
	public void titleReadsTheSaveThenATapOpensTheMenuWithMusic() {
		assertEquals(MyGameCanvas.ST_OP, MyGameCanvas.gameStatus);
		frames(1);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(SQLiteHelper.DATABASE_NAME).getPath(), null, 0);
		assertEquals(3, DatabaseUtils.queryNumEntries(db, "mc"));
		db.close();
		frames(20);
		tap(400, 240);
		assertEquals("too early for the menu", MyGameCanvas.ST_OP, MyGameCanvas.gameStatus);
		frames(25);
		tap(400, 240);
		assertEquals(MyGameCanvas.ST_MENU, MyGameCanvas.gameStatus);
		assertTrue(SoundPlayerUtil.mediaplayer.isPlaying());
	}
}
