/*
 * Plays chapter 0 stage 0 after the tutorial: a drag shifts the board by its distance, the monkey
 * bounces upward scoring, a dropped object wears the board, and the hammer wears off.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belreno.kbz.Tools;

import org.junit.Test;

public class PlayTest extends GameTest {
	@Test
	public void theBoardFollowsTheDragAndTheMonkeyBouncesUpCollecting() {
		toPlay();
		assertEquals(MyGameCanvas.ST_PLAY, MyGameCanvas.gameStatus);
		int camera = Tools.setOffY, score = GameRole.gameScore, money = GameRole.gameMoney;
		int stax = GameRole.stax, jumps = 0;
		down(400, 300);
		move(500, 300);
		// While the finger is down the offset is held in gunzi; UP adds it to stax, here the 100
		// px from 400 to 500.
		assertEquals(100, GameRole.gunzi);
		up(500, 300);
		assertEquals(stax + 100, GameRole.stax);
		down(400, 300);
		for (int i = 0; i < 150; i++) {
			// the finger keeps the board under the monkey
			move(400 + GameEngine.role.sx - GameRole.stax, 300);
			// A change of curStatus from 7 to 6 across one frame is counted as one bounce.
			int before = GameEngine.role.curStatus;
			frames(1);
			if (before == 7 && GameEngine.role.curStatus == 6) {
				jumps++;
			}
		}
		assertTrue("bounces " + jumps, jumps >= 3);
		assertTrue(Tools.setOffY < camera - 500);
		assertTrue(GameRole.gameScore > score || GameRole.gameMoney > money);

		// a falling object dropped onto the board: one contact, one step off the worn board 144
		up(400 + GameEngine.role.sx - GameRole.stax, 300);
		MyGameCanvas.ZhuangBei[1] = 144;
		int hp = GameRole.MunBanHP;
		// The object is placed at the board's x and 120 px above the first role, in camera terms.
		MyGameCanvas.engine.gunziX = Tools.setOffX + GameRole.stax + GameRole.gunzi;
		MyGameCanvas.engine.sljY3 = Tools.setOffY;
		MyGameCanvas.engine.sljY = GameEngine.roles[0].sy - Tools.setOffY - 120;
		GameEngine.isslj = true;
		frames(10);
		assertEquals(hp - 1, GameRole.MunBanHP);
		assertEquals(133, MyGameCanvas.ZhuangBei[1]);

		// the hammer, picked up, ends after 200 falling frames (195 of them spent)
		GameEngine.role.rolesHit(GameEngine.role, 92, 0, 0, 0, 0);
		GameEngine.role.tieChui = 195;
		down(400, 300);
		// The loop stops as soon as nextStatus leaves 100 and 98, or after 30 frames, and then it
		// must be 6.
		for (int i = 0; i < 30 && (GameEngine.role.nextStatus == 100 || GameEngine.role.nextStatus == 98); i++) {
			move(400 + GameEngine.role.sx - GameRole.stax, 300);
			frames(1);
		}
		assertEquals(6, GameEngine.role.nextStatus);
	}
}
