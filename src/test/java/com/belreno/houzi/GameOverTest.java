package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameOverTest extends GameTest {
	@Test
	public void fallingPastTheBoardEndsTheRunThenRetryOrMenu() {
		toShop(0);
		tap(220, 295);
		tap(210, 460);
		tap(590, 460);
		tap(220, 100); // no rope to catch the fall
		start();
		fall();
		down(625, 345);
		assertEquals(MyGameCanvas.ST_LOAD, MyGameCanvas.gameStatus);
		frames(22);
		assertEquals(MyGameCanvas.ST_BEIBAO, MyGameCanvas.gameStatus);
		assertEquals(0, GameEngine.sgameRank);
		start();
		fall();
		down(175, 345);
		assertEquals(MyGameCanvas.ST_MENU, MyGameCanvas.gameStatus);
	}

	private void start() {
		tap(750, 440);
		frames(1);
		tap(400, 240);
		assertEquals(MyGameCanvas.ST_PLAY, MyGameCanvas.gameStatus);
	}

	/** The board dragged far left, away from under the monkey. */
	private void fall() {
		down(400, 300);
		move(50, 300);
		up(50, 300);
		frames(60);
		assertEquals(MyGameCanvas.ST_GAMEOVER, MyGameCanvas.gameStatus);
	}
}
