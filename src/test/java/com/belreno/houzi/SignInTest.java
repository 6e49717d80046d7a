/*
 * Opens the daily sign-in from the menu: the first gift adds 500 and is saved, and a second claim
 * the same day adds nothing. Rewriting the gift file with yesterday's date then lets day 2 pay
 * 1000, while day 3 still pays nothing.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import java.io.DataOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class SignInTest extends GameTest {
	@Test
	public void oneGiftADayTheDaysInOrder() throws Exception {
		toMenu();
		tap(90, 250);
		assertEquals(MyGameCanvas.ST_QIANDAO, MyGameCanvas.gameStatus);
		int money = GameRole.gameMoney;
		tap(235, 315);
		assertEquals(money + 500, GameRole.gameMoney);
		assertEquals(money + 500, saved("sql2"));
		tap(235, 315);
		tap(297, 295);
		assertEquals("one gift a day", money + 500, GameRole.gameMoney);

		// the next start reads the kept date, moved a day back
		Gift kept = new Gift(activity);
		assertEquals(1, kept.opened[0]);
		// The file holds the opened flags, then the date as yyyyMMdd in UTF; a new Gift reads it
		// as a restart would.
		DataOutputStream out = new DataOutputStream(activity.openFileOutput("gift", 0));
		out.write(kept.opened);
		out.writeUTF(new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86400000L)));
		out.close();
		MyGameView.gift = new Gift(activity);
		tap(359, 295);
		assertEquals("day 3 before day 2", money + 500, GameRole.gameMoney);
		tap(297, 295);
		assertEquals(money + 1500, GameRole.gameMoney);
		tap(700, 450);
		assertEquals(MyGameCanvas.ST_MENU, MyGameCanvas.gameStatus);
	}
}
