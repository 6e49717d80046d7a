package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FramePacingTest extends GameTest {
	@Test
	public void theLoopSleepsAfterFastFramesToo() throws Exception {
		long t0 = System.currentTimeMillis();
		view.surfaceCreated(view.getHolder());
		while (view.gameTime < 5 && System.currentTimeMillis() - t0 < 30000) {
			Thread.sleep(10);
		}
		int frames = view.gameTime;
		long elapsed = System.currentTimeMillis() - t0;
		view.surfaceDestroyed(view.getHolder());
		assertTrue("frames " + frames, frames >= 5);
		// each frame starts at least 50 ms after the one before, however fast or slow the machine
		assertTrue(frames + " frames in " + elapsed + " ms", elapsed >= (frames - 1) * 45L);
		// the surface gone and back at once: one loop runs, not two
		view.surfaceCreated(view.getHolder());
		view.surfaceDestroyed(view.getHolder());
		view.surfaceCreated(view.getHolder());
		Thread.sleep(200);
		long loops = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("kbz")).count();
		view.surfaceDestroyed(view.getHolder());
		assertEquals(1, loops);
	}
}
