/*
 * Pauses play with the button at (535,50). While paused, 10 frames leave the monkey's sy
 * unchanged; Resume returns to play, and a second pause leaves for the main menu.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PauseTest extends GameTest {
	@Test
	public void pauseHoldsThePlayThenResumesOrLeavesToTheMenu() {
		toPlay();
		tap(535, 50);
		assertEquals(MyGameCanvas.ST_MIDMENU, MyGameCanvas.gameStatus);
		int sy = GameEngine.role.sy;
		frames(10);
		assertEquals("the monkey stands still while paused", sy, GameEngine.role.sy);
		tap(395, 245);
		assertEquals(MyGameCanvas.ST_PLAY, MyGameCanvas.gameStatus);
		frames(3);
		tap(535, 50);
		tap(375, 145);
		assertEquals(MyGameCanvas.ST_MENU, MyGameCanvas.gameStatus);
	}
}
