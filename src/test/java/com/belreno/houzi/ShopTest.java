/*
 * In the chapter 0 stage 0 shop, Start is held back until cell 5 is bought for 5000 and equipped
 * as item 150. Buying the 10000 cell at (580,295) shows ST_JBBZ, a tap returns to the shop, and
 * Start then plays with shenZiHP 3.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShopTest extends GameTest {
	@Test
	public void buyEquipThenStartPlays() {
		toShop(0);
		assertEquals(MyGameCanvas.ST_BEIBAO, MyGameCanvas.gameStatus);
		tap(750, 440);
		assertEquals("the tutorial holds Start back", MyGameCanvas.ST_BEIBAO, MyGameCanvas.gameStatus);
		int money = GameRole.gameMoney;
		tap(220, 295);
		tap(210, 460);
		assertEquals(money - 5000, GameRole.gameMoney);
		assertEquals(1, MyGameCanvas.shopDJ_Num[5]);
		tap(590, 460);
		assertEquals(150, MyGameCanvas.ZhuangBei[0]);
		assertEquals(0, MyGameCanvas.shopDJ_Num[5]);
		tap(580, 295);
		tap(210, 460);
		frames(1);
		assertEquals("10000 is more than is left", MyGameCanvas.ST_JBBZ, MyGameCanvas.gameStatus);
		assertEquals(money - 5000, GameRole.gameMoney);
		tap(430, 300);
		assertEquals(MyGameCanvas.ST_BEIBAO, MyGameCanvas.gameStatus);
		tap(750, 440);
		assertEquals(MyGameCanvas.ST_PLAY, MyGameCanvas.gameStatus);
		assertEquals(3, GameRole.shenZiHP);
	}
}
