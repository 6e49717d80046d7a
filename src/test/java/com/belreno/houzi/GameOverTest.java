/*
 * Reaches game over twice from chapter 0 stage 0: the first time a tap at (625,345) reloads the
 * stage into its shop, and the second time a tap at (175,345) returns to the main menu.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameOverTest extends GameTest {
	@Test
	public void fallingPastTheBoardEndsTheRunThenRetryOrMenu() {
		toGameOver();
		assertEquals(MyGameCanvas.ST_GAMEOVER, MyGameCanvas.gameStatus);
		down(625, 345);
		assertEquals(MyGameCanvas.ST_LOAD, MyGameCanvas.gameStatus);
		frames(22);
		assertEquals(MyGameCanvas.ST_BEIBAO, MyGameCanvas.gameStatus);
		assertEquals(0, GameEngine.sgameRank);
		start();
		fall();
		assertEquals(MyGameCanvas.ST_GAMEOVER, MyGameCanvas.gameStatus);
		down(175, 345);
		assertEquals(MyGameCanvas.ST_MENU, MyGameCanvas.gameStatus);
	}

}
