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
		assertEquals(100, GameRole.gunzi);
		up(500, 300);
		assertEquals(stax + 100, GameRole.stax);
		down(400, 300);
		for (int i = 0; i < 150; i++) {
			// the finger keeps the board under the monkey
			move(400 + GameEngine.role.sx - GameRole.stax, 300);
			int before = GameEngine.role.curStatus;
			frames(1);
			if (before == 7 && GameEngine.role.curStatus == 6) {
				jumps++;
			}
		}
		assertTrue("bounces " + jumps, jumps >= 3);
		assertTrue(Tools.setOffY < camera - 500);
		assertTrue(GameRole.gameScore > score || GameRole.gameMoney > money);
	}
}
