package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SignInTest extends GameTest {
	@Test
	public void dayOneGivesItsGiftOnceAndIsKept() {
		toMenu();
		tap(90, 250);
		assertEquals(MyGameCanvas.ST_QIANDAO, MyGameCanvas.gameStatus);
		int money = GameRole.gameMoney;
		tap(235, 315);
		assertEquals(money + 500, GameRole.gameMoney);
		assertEquals(money + 500, saved("sql2"));
		tap(235, 315);
		assertEquals("claimed already", money + 500, GameRole.gameMoney);
		tap(700, 450);
		assertEquals(MyGameCanvas.ST_MENU, MyGameCanvas.gameStatus);
		assertEquals("kept for the next start", 1, new Gift(activity).opened[0]);
	}
}
