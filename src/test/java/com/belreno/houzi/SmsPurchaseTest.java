/*
 * Opens the gold shop from the stage shop and buys the small gold twice. Unpaid, money and
 * sms_RMS[5] stay as they were; paid, money rises by 30000 and sms_RMS[5] becomes 1, which loadRMS
 * reads back from files/renzhe.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SmsPurchaseTest extends GameTest {
	@Test
	public void goldIsGrantedAndKeptOnlyWhenPaid() {
		toShop(0);
		tap(705, 45);
		assertEquals(MyGameCanvas.ST_SHOP, MyGameCanvas.gameStatus);
		int money = GameRole.gameMoney;
		buySmallGold();
		assertEquals("unpaid grants nothing", money, GameRole.gameMoney);
		assertEquals(-1, BillingResult.sms_RMS[5]);
		Purchase.getInstance().answerPaid(true);
		buySmallGold();
		assertEquals(money + 30000, GameRole.gameMoney);
		assertEquals(1, BillingResult.sms_RMS[5]);
		// Clearing the slot first shows that loadRMS reads the file and does not just leave memory
		// as it was.
		BillingResult.sms_RMS[5] = -1;
		BillingResult.loadRMS();
		assertEquals("files/renzhe keeps it", 1, BillingResult.sms_RMS[5]);
	}

	/** DOWN on the small gold cell, then "yes" in the dialog. */
	private void buySmallGold() {
		down(325, 130);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frames(1);
	}
}
