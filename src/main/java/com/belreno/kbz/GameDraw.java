package com.belreno.kbz;

public class GameDraw {
	public static void add_Image(int img, int x, int y, int anchor, byte trans, int layer) {
	}

	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int layer) {
	}

	public static void add_Image(int img, int x, int y, byte[] clip, int anchor, int trans, int layer) {
	}

	public static void add_Image(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int layer) {
	}

	public static void add_ImageScale(int img, int x, int y, int anchor, byte trans, int layer, float sx, float sy) {
	}

	public static void add_ImageScale(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int layer, float sx, float sy) {
	}

	public static void add_Rect(int x, int y, int w, int h, boolean fill, int mode, int color, int layer) {
	}

	public static void addObject(byte shape, int x, int y, int w, int h, int p1, int p2, boolean fill, int mode, int color, int layer) {
	}

	public static void add_String(String s, int x, int y, int anchor, int color, int layer, int fontSize) {
	}

	public static void add_String2(String s, int x, int y, int anchor, int color, int layer) {
	}

	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flipX, boolean flipY, int layer, int p9, int p10) {
	}
}
