package com.belreno.houzi;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FramePacingTest extends GameTest {
	@Test
	public void theLoopSleepsAfterFastFramesToo() throws Exception {
		view.surfaceCreated(view.getHolder());
		Thread.sleep(500);
		view.surfaceDestroyed(view.getHolder());
		// about 50 ms a frame: some 10 frames in half a second, not thousands
		assertTrue("frames " + view.gameTime, view.gameTime > 0 && view.gameTime <= 20);
	}
}
