/*
 * Taps the menu's about spot, then checks that the back spot at (750, 430) returns to ST_MENU only
 * on its second tap.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AboutTest extends GameTest {
	@Test
	public void backAfterTheSlideInReturnsToTheMenu() {
		toMenu();
		tap(420, 295);
		assertEquals(MyGameCanvas.ST_ABOUT, MyGameCanvas.gameStatus);
		tap(750, 430);
		frames(12);
		assertEquals("a tap before the slide-in is ignored", MyGameCanvas.ST_ABOUT, MyGameCanvas.gameStatus);
		tap(750, 430);
		frames(12);
		assertEquals(MyGameCanvas.ST_MENU, MyGameCanvas.gameStatus);
	}
}
