/*
 * At game over, a DOWN at (415,420) starts an order. With Purchase answering paid and the dialog
 * confirmed, the game goes to ST_ZHAN, a touch resumes play with baoShi 10 higher, and 60 frames
 * later play still goes on.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ReviveTest extends GameTest {
	@Test
	public void payingOnGameOverRevivesTheMonkeyInPlay() {
		toGameOver();
		assertEquals(MyGameCanvas.ST_GAMEOVER, MyGameCanvas.gameStatus);
		int gems = MyGameCanvas.baoShi;
		down(415, 420);
		Purchase.getInstance().answerPaid(true);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frames(1);
		assertEquals(MyGameCanvas.ST_ZHAN, MyGameCanvas.gameStatus);
		down(400, 240);
		assertEquals(MyGameCanvas.ST_PLAY, MyGameCanvas.gameStatus);
		assertEquals(gems + 10, MyGameCanvas.baoShi);
		up(400, 240);
		frames(60);
		assertEquals("the board under it catches the monkey", MyGameCanvas.ST_PLAY, MyGameCanvas.gameStatus);
	}
}
