/*
 * Opens help from the main menu and flings its pages left. Once the fling's speed vX runs out over
 * 60 frames, img_move_X must rest on one of the five page stops, the same stops ImgGlideTest
 * asserts.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class HelpTest extends GameTest {
	@Test
	public void aFlingLeftTurnsThePagesThatSnapToAStop() {
		toMenu();
		tap(420, 215);
		assertEquals(MyGameCanvas.ST_HELP, MyGameCanvas.gameStatus);
		frames(12);
		down(600, 240);
		move(450, 240);
		move(300, 240);
		// The UP lands 50 px left of the last MOVE, so the release carries a leftward speed.
		up(250, 240);
		assertTrue("the fling's speed", MyGameCanvas.vX < 0);
		frames(60);
		int x = MyGameCanvas.img_move_X;
		assertTrue("the fling carries past the dragged page: " + x, x < -300);
		assertTrue("snapped to a stop: " + x, Arrays.asList(200, -300, -800, -1300, -1800).contains(x));
		assertEquals(0, MyGameCanvas.vX);
		tap(700, 420);
		assertEquals(MyGameCanvas.ST_MENU, MyGameCanvas.gameStatus);
	}
}
