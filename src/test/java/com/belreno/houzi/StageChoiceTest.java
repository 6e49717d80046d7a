/*
 * Start on the main menu saves (save column 1, files/renzhe) and shows the chapters at menuStatus
 * 6. Taps on locked chapter 1 and a locked stage change nothing; chapter 0 moves to its stages at
 * 9, and stage 0 loads with both ranks 0.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class StageChoiceTest extends GameTest {
	@Test
	public void startLeadsThroughChapterAndStageToTheLoad() {
		toMenu();
		tap(395, 140);
		frames(1);
		assertEquals(MyGameCanvas.ST_MENU_TOTAL, MyGameCanvas.gameStatus);
		assertEquals(6, GameMenuItem.menuStatus);
		assertEquals(1, saved("save"));
		assertTrue(new File(activity.getFilesDir(), "renzhe").exists());
		tap(260, 230);
		assertEquals("a locked chapter does nothing", 6, GameMenuItem.menuStatus);
		tap(120, 230);
		assertEquals(9, GameMenuItem.menuStatus);
		tap(310, 130);
		assertEquals("a locked stage does nothing", MyGameCanvas.ST_MENU_TOTAL, MyGameCanvas.gameStatus);
		tap(200, 130);
		assertEquals(MyGameCanvas.ST_LOAD, MyGameCanvas.gameStatus);
		assertEquals(0, GameEngine.bgameRank);
		assertEquals(0, GameEngine.sgameRank);
	}
}
