package com.belreno.kbz;

/**
 * Queues drawing for MyGameCanvas.drawAll, which sorts the queue by layer and draws it with
 * Tools.drawMe. Positions are world coordinates (the camera is Tools.setOffX/setOffY).
 */
public class GameDraw {
	// queues one entry (layout in Tools.obj) and returns its id
	static int add(int kind, int imgOrColor, int x, int y, int cx, int cy, int w, int h, int anchor, int t, int layer) {
		int id = Tools.curIndex++;
		Tools.obj[id] = new int[] { kind, imgOrColor, x, y, cx, cy, w, h, anchor, t, 0, 0 };
		Tools.sx[id] = 1;
		Tools.sy[id] = 1;
		Tools.drawLevel[id] = layer;
		Tools.drawObj[Tools.max_obj++] = id;
		return id;
	}

	public static void add_Image(int img, int x, int y, int anchor, byte trans, int layer) {
		add(0, img, x, y, 0, 0, -1, -1, anchor, trans, layer);
	}

	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int layer) {
		add(0, img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, layer);
	}

	public static void add_Image(int img, int x, int y, byte[] clip, int anchor, int trans, int layer) {
		add(0, img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, layer);
	}

	public static void add_Image(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int layer) {
		add(0, img, x, y, cx, cy, cw, ch, anchor, trans, layer);
	}

	public static void add_ImageScale(int img, int x, int y, int anchor, byte trans, int layer, float sx, float sy) {
		add_ImageScale(img, x, y, 0, 0, -1, -1, anchor, trans, layer, sx, sy);
	}

	public static void add_ImageScale(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int layer, float sx, float sy) {
		int id = add(0, img, x, y, cx, cy, cw, ch, anchor, trans, layer);
		Tools.sx[id] = sx;
		Tools.sy[id] = sy;
	}

	public static void add_Rect(int x, int y, int w, int h, boolean fill, int mode, int color, int layer) {
		add(1, color, x, y, 0, 0, w, h, 0, fill ? 1 : 0, layer);
	}

	/** shape 0: rounded rectangle with radii p1, p2; shape 2: pie from angle p1 sweeping p2. */
	public static void addObject(byte shape, int x, int y, int w, int h, int p1, int p2, boolean fill, int mode, int color, int layer) {
		int id = add(2 + shape, color, x, y, 0, 0, w, h, 0, fill ? 1 : 0, layer);
		Tools.obj[id][10] = p1;
		Tools.obj[id][11] = p2;
	}

	public static void add_String(String s, int x, int y, int anchor, int color, int layer, int fontSize) {
		Tools.str[add(5, color, x, y, 0, 0, 0, 0, anchor, fontSize, layer)] = s;
	}

	public static void add_String2(String s, int x, int y, int anchor, int color, int layer) {
		add_String(s, x, y, anchor, color, layer, 20);
	}

	/**
	 * Draws frame `frame` of the animation `data` with its origin at (x,y): each part of
	 * data[2+frame] is {cx,cy,cw,ch,ox,oy}, cut from img and drawn at (x+ox,y+oy); flipX mirrors
	 * about x.
	 */
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flipX, boolean flipY, int layer, int p9, int p10) {
		short[] d = data[2 + frame];
		for (int i = 0; i + 5 < d.length; i += 6) {
			add(0, img, flipX ? x - d[i + 4] - d[i + 2] : x + d[i + 4], y + d[i + 5], d[i], d[i + 1], d[i + 2], d[i + 3], 0, flipX ? 1 : 0, layer);
		}
	}
}
