package com.belreno.houzi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MusicTest extends GameTest {
	@Test
	public void musicButtonStopsAndRestartsTheMusic() {
		toMenu();
		tap(650, 70);
		assertFalse(MyGameCanvas.musicNF);
		assertNull(SoundPlayerUtil.mediaplayer);
		tap(650, 70);
		assertTrue(MyGameCanvas.musicNF);
		assertTrue(SoundPlayerUtil.mediaplayer.isPlaying());
	}
}
