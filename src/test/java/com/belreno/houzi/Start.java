package com.belreno.houzi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game under Robolectric and plays the display's part: each frame gets a Canvas over an
 * 800x480 Bitmap and one gameCanvas.paint(), as MyGameView.run does. Taps come from -Dtaps="x,y,frame;..."
 * (DOWN then UP at one point), the frame count from -Dframes; the last frame goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		// Robolectric's MediaPlayer plays any sound it is told the length of.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		GameMidlet activity = Robolectric.buildActivity(GameMidlet.class).setup().get();
		MyGameView view = (MyGameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		MyGameView.canvas = new Canvas(screen);
		String taps = System.getProperty("taps", "");
		int frames = Integer.getInteger("frames", 60);
		for (int f = 0; f < frames; f++) {
			for (String tap : taps.split(";")) {
				String[] t = tap.split(",");
				if (t.length == 3 && Integer.parseInt(t[2].trim()) == f) {
					float x = Float.parseFloat(t[0].trim()), y = Float.parseFloat(t[1].trim());
					view.dispatchTouchEvent(MotionEvent.obtain(0, f * 50, MotionEvent.ACTION_DOWN, x, y, 0));
					view.dispatchTouchEvent(MotionEvent.obtain(0, f * 50 + 20, MotionEvent.ACTION_UP, x, y, 0));
				}
			}
			try {
				view.gameCanvas.paint();
			} catch (Exception e) {
				System.out.println("gameStatus:" + (int) MyGameCanvas.gameStatus);
				e.printStackTrace();
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("frames " + frames + ", gameStatus " + MyGameCanvas.gameStatus + ", screen: target/screen.png");
	}
}
