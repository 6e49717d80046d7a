package com.belreno.kbz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

public class Tools {
	public static int setOffX, setOffY;
	public static int[] drawObj, drawLevel;
	public static int max_obj, curIndex;
	public static int[] alphaColor;

	public static void setOffXY(int x, int y) {
	}

	public static void setWH(int w, int h, int max, String[] names, SurfaceView view, int vmWidth, int vmHeight) {
	}

	public static void drawMe(Canvas canvas, Paint paint, int id) {
	}

	public static Bitmap getImage(int index) {
		return null;
	}

	public static void removeAllImage() {
	}

	public static boolean isDraw(int x, int y, int w, int h, int anchor) {
		return true;
	}
}
