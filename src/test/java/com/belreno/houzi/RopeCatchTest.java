/*
 * Unlocks stage 5 with isJiaoXue set to 1, equips the rope and plays with five roles. The fifth
 * role, made to fall low on the screen, is caught: it turns to status 6, shenZiHP drops from 3 to
 * 2 and the rope item from 150 to 149.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import com.belreno.kbz.Tools;

import org.junit.Test;

public class RopeCatchTest extends GameTest {
	@Test
	public void theRopeCatchesTheFifthRoleAndWearsDown() {
		GameMenuItem.mapData[1][5] = 1;
		MyGameCanvas.isJiaoXue = 1;
		toShop(5);
		tap(220, 295);
		tap(210, 460);
		tap(590, 460);
		tap(750, 440);
		frames(1);
		assertEquals(MyGameCanvas.ST_PLAY, MyGameCanvas.gameStatus);
		assertEquals(5, GameEngine.roles.length);
		assertEquals(3, GameRole.shenZiHP);
		GameRole fifth = GameEngine.roles[4];
		fifth.setStatus(7);
		// One frame lets status 7 take effect before the role is moved.
		frames(1);
		assertEquals(7, fifth.curStatus);
		// falling into the rope's band at the bottom of the screen
		fifth.y = fifth.sy = Tools.setOffY + 480 - 45;
		fifth.speedY = 0;
		frames(1);
		assertEquals(6, fifth.nextStatus);
		assertEquals(2, GameRole.shenZiHP);
		assertEquals(149, MyGameCanvas.ZhuangBei[0]);
	}
}
