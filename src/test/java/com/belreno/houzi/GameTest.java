package com.belreno.houzi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts GameMidlet as the phone does and plays the display's part: frames through
 * gameCanvas.paint() on a Canvas over an 800x480 Bitmap, touches through MyGameView.onTouchEvent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	GameMidlet activity;
	MyGameView view;

	@Before
	public void launch() {
		// Robolectric's MediaPlayer plays any sound it is told the length of.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		activity = Robolectric.buildActivity(GameMidlet.class).setup().get();
		view = (MyGameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		MyGameView.canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			view.gameCanvas.paint();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	long time;

	/** As the phone delivers it: the touch listener (gestures) first, then onTouchEvent. */
	void touch(int action, int x, int y) {
		time += 20;
		view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	void move(int x, int y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	void down(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	void up(int x, int y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap: DOWN then UP at one point, then one frame. */
	void tap(int x, int y) {
		down(x, y);
		up(x, y);
		frames(1);
	}

	/** Title screen for 45 frames, then a tap: the main menu. */
	void toMenu() {
		frames(45);
		tap(400, 240);
		frames(15);
	}

	/** Main menu Start, the chapter, then the stage: the stage loads. */
	void toStage(int chapter, int stage) {
		toMenu();
		tap(395, 140);
		frames(1);
		tap(120 + chapter * 140, 230);
		int[] box = GameMenuItem.STAGE[stage];
		tap(box[0] + 10, box[1] + 10);
	}

	/** A stage of chapter 0 loaded: its equipment shop. */
	void toShop(int stage) {
		toStage(0, stage);
		frames(22);
	}

	/** A column of save row 1 in table mc. */
	int saved(String column) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(SQLiteHelper.DATABASE_NAME).getPath(), null, 0);
		Cursor c = db.rawQuery("SELECT " + column + " FROM mc WHERE id=1", null);
		c.moveToFirst();
		int value = c.getInt(0);
		c.close();
		db.close();
		return value;
	}

	/** The shop tutorial of chapter 0 stage 0: cell 5 (the rope 150), buy, equip. */
	void tutorial() {
		toShop(0);
		tap(220, 295);
		tap(210, 460);
		tap(590, 460);
	}

	/** Start in the shop; chapter 0 stage 0 shows the HP screen first, a tap goes on. */
	void start() {
		tap(750, 440);
		frames(1);
		tap(400, 240);
	}

	/** After the tutorial, in play. */
	void toPlay() {
		tutorial();
		start();
	}

	/** The board dragged far left, away from under the monkey, which falls. */
	void fall() {
		down(400, 300);
		move(50, 300);
		up(50, 300);
		frames(60);
	}

	/** The tutorial without the rope (no catch), in play, then the fall. */
	void toGameOver() {
		tutorial();
		tap(220, 100);
		start();
		fall();
	}
}
