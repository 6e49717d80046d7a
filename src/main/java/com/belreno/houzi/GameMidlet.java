package com.belreno.houzi;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * The launcher activity: full screen, landscape, with the game view as its only content.
 */
public class GameMidlet extends Activity {
	public static GameMidlet instance;
	public static ChinaMM sms_mm;
	public static int VMWidth;
	public static int VMHeight;
	/** Keeps the map layers after loading, so they are drawn and used for collisions. */
	public static boolean isBeanh = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		VMWidth = dm.widthPixels;
		VMHeight = dm.heightPixels;
		RecordStore.init(this);
		BillingResult.loadRMS();
		sms_mm = new ChinaMM();
		setContentView(new MyGameView(this));
	}
}
