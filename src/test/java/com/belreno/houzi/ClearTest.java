package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belreno.kbz.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ClearTest extends GameTest {
	@Test
	public void reachingTheTopSettlesThenNextNeedsActivation() {
		toPlay();
		// earlier bests: a lower score, a full collection; this run has scored 500
		GameRole.rankScore[0] = 100;
		GameRole.rankX[0] = 100;
		GameRole.gameScore = 500;
		// monkey, board and camera lifted together to 600 px below the top
		int d = Tools.setOffY - 600;
		Tools.setOffY -= d;
		GameEngine.role.y -= d;
		GameEngine.role.sy -= d;
		GameEngine.roles[0].sy -= d;
		down(400, 300);
		for (int i = 0; i < 300 && MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY; i++) {
			move(400 + GameEngine.role.sx - GameRole.stax, 300);
			frames(1);
		}
		up(400, 300);
		assertEquals(MyGameCanvas.ST_WIN0, MyGameCanvas.gameStatus);
		assertEquals(1, MyGameCanvas.baoShi);
		assertEquals(1, saved("sql12"));
		down(200, 200);
		down(200, 200);
		frames(25);
		assertEquals(MyGameCanvas.ST_WIN, MyGameCanvas.gameStatus);
		assertEquals("the higher score replaces the record", GameRole.gameScore, GameRole.rankScore[0]);
		assertEquals("the better collection stays", 100, GameRole.rankX[0]);
		down(650, 300);
		assertTrue("asks to pay", ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(MyGameCanvas.ST_WIN, MyGameCanvas.gameStatus);
		assertEquals(0, GameMenuItem.mapData[1][1]);
		BillingResult.sms_RMS[0] = 1;
		down(650, 300);
		assertEquals(MyGameCanvas.ST_LOAD, MyGameCanvas.gameStatus);
		assertEquals(1, GameEngine.sgameRank);
		assertEquals(1, GameMenuItem.mapData[1][1]);
		frames(22);
		assertEquals(MyGameCanvas.ST_BEIBAO, MyGameCanvas.gameStatus);

		// the last chapter goes on stage by stage
		win(4, 0);
		down(650, 300);
		assertEquals(MyGameCanvas.ST_LOAD, MyGameCanvas.gameStatus);
		assertEquals(4, GameEngine.bgameRank);
		assertEquals(1, GameEngine.sgameRank);
		assertEquals(1, GameMenuItem.mapData[5][1]);
		// its stage 6 with the bonus stage taken, and its last stage, lead on to no fifth chapter
		GameMenuItem.jiangLi[9] = 1;
		win(4, 6);
		down(650, 300);
		assertEquals(MyGameCanvas.ST_LOAD, MyGameCanvas.gameStatus);
		assertEquals(4, GameEngine.bgameRank);
		assertEquals(7, GameEngine.sgameRank);
		win(4, 7);
		down(150, 300);
		assertEquals(MyGameCanvas.ST_MENU, MyGameCanvas.gameStatus);
		assertEquals(4, GameEngine.bgameRank);
	}

	/** The settlement of a cleared stage. */
	void win(int chapter, int stage) {
		GameEngine.bgameRank = (byte) chapter;
		GameEngine.sgameRank = (byte) stage;
		MyGameCanvas.gameStatus = MyGameCanvas.ST_WIN;
	}
}
