/*
 * Taps the music button on the main menu twice. The first tap turns musicNF off, releases the
 * playing menu player and leaves SoundPlayerUtil.mediaplayer null; the second turns it back on
 * with a new player that plays.
 */
package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MusicTest extends GameTest {
	@Test
	public void musicButtonStopsAndRestartsTheMusic() {
		toMenu();
		// Held here so its state can still be checked after the field is cleared.
		MediaPlayer menu = SoundPlayerUtil.mediaplayer;
		tap(650, 70);
		assertEquals("the stopped player is let go", ShadowMediaPlayer.State.END, shadowOf(menu).getState());
		assertFalse(MyGameCanvas.musicNF);
		assertNull(SoundPlayerUtil.mediaplayer);
		tap(650, 70);
		assertTrue(MyGameCanvas.musicNF);
		assertTrue(SoundPlayerUtil.mediaplayer.isPlaying());
	}
}
