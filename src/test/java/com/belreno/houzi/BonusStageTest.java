/*
 * Buys chapter 1's bonus stage 3 through ST_SURE: yes with 4 gems shows status 13 and keeps them,
 * no goes back to stage choice, and yes with 7 gems takes 5 and loads the stage into ST_BEIBAO.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BonusStageTest extends GameTest {
	@Test
	public void yesTakesTheGemsAndLoadsTheBonusStage() {
		toMenu();
		// Opens row 1 (chapter index 0) at stage 3, a bonus chest, so chooseStage lets it through.
		GameMenuItem.mapData[1][3] = 1;
		tap(395, 140);
		frames(1);
		tap(120, 230);
		tap(510, 130);
		assertEquals(MyGameCanvas.ST_SURE, MyGameCanvas.gameStatus);
		MyGameCanvas.baoShi = 4;
		tap(250, 400);
		assertEquals("too few gems", 13, GameMenuItem.menuStatus);
		assertEquals(MyGameCanvas.ST_MENU_TOTAL, MyGameCanvas.gameStatus);
		assertEquals(4, MyGameCanvas.baoShi);
		tap(400, 240);
		assertEquals(9, GameMenuItem.menuStatus);
		tap(510, 130);
		tap(550, 400);
		assertEquals(MyGameCanvas.ST_MENU_TOTAL, MyGameCanvas.gameStatus);
		assertEquals(9, GameMenuItem.menuStatus);
		assertEquals(4, MyGameCanvas.baoShi);
		tap(510, 130);
		MyGameCanvas.baoShi = 7;
		tap(250, 400);
		assertEquals(2, MyGameCanvas.baoShi);
		assertEquals(MyGameCanvas.ST_LOAD, MyGameCanvas.gameStatus);
		assertEquals(3, GameEngine.sgameRank);
		frames(22);
		assertEquals(MyGameCanvas.ST_BEIBAO, MyGameCanvas.gameStatus);
	}
}
