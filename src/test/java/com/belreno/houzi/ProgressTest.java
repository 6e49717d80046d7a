/*
 * Buys and equips the rope, then sets progress by hand, and Start on the menu saves it. With
 * memory wiped and the activity relaunched, the money, gems, unlocked stage, best score, equipped
 * rope and sms_RMS must all come back.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ProgressTest extends GameTest {
	@Test
	public void aNewStartRestoresTheSavedProgress() {
		toShop(0);
		tap(220, 295);
		tap(210, 460);
		tap(590, 460);
		tap(75, 45);
		int money = GameRole.gameMoney;
		// progress the stages would bring: gems, the next stage, a best score, the activation paid
		MyGameCanvas.baoShi = 9;
		GameMenuItem.mapData[1][1] = 1;
		GameRole.rankScore[0] = 1234;
		BillingResult.sms_RMS[0] = BillingResult.SMS_SUCCESS;
		// Start at (395,140), as in StageChoiceTest, writes the save.
		tap(395, 140);
		GameRole.gameMoney = 0;
		GameMenuItem.mapData = new byte[6][8];
		MyGameCanvas.baoShi = 0;
		GameRole.rankScore = new int[40];
		MyGameCanvas.ZhuangBei = new int[] {-1, -1, -1, -1};
		Arrays.fill(BillingResult.sms_RMS, (byte) -1);
		// ST_OP makes the relaunch begin at the title, whose first frame reads the save, as
		// TitleTest checks.
		MyGameCanvas.gameStatus = MyGameCanvas.ST_OP;
		launch();
		assertEquals(150, MyGameCanvas.ZhuangBei[0]);
		assertEquals(BillingResult.SMS_SUCCESS, BillingResult.sms_RMS[0]);
		frames(1);
		assertEquals(money, GameRole.gameMoney);
		assertEquals(9, MyGameCanvas.baoShi);
		assertArrayEquals(new byte[] {1, 1, 0, 0, 0, 0, 0, 0}, GameMenuItem.mapData[1]);
		assertEquals(1234, GameRole.rankScore[0]);
	}
}
