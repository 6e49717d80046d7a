package com.belreno.kbz;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceView;

import com.belreno.houzi.MyGameView;
import com.belreno.pak.PAK_IMAGES;

import java.io.IOException;
import java.io.InputStream;

public class Tools {
	public static int setOffX, setOffY;
	public static int[] drawObj, drawLevel;
	public static int max_obj, curIndex;
	public static int[] alphaColor;
	/**
	 * The queued entries, by id. obj[id] = {kind, image or colour, x, y, cx, cy, w, h, anchor,
	 * trans / fill / font size, p1, p2}; kind 0 image (w -1: whole image), 1 rect, 2 rounded rect,
	 * 4 arc, 5 string (text in str[id]). sx/sy: the entry's scale about the screen origin.
	 */
	static int[][] obj;
	static String[] str;
	static float[] sx, sy;
	static int width, height;
	static float scaleW, scaleH;
	static Bitmap[] imgs;

	public static void setOffXY(int x, int y) {
		setOffX = x;
		setOffY = y;
	}

	public static void setWH(int w, int h, int max, String[] names, SurfaceView view, int vmWidth, int vmHeight) {
		width = w;
		height = h;
		drawObj = new int[max];
		drawLevel = new int[max];
		obj = new int[max][];
		str = new String[max];
		sx = new float[max];
		sy = new float[max];
		imgs = new Bitmap[names.length];
		scaleW = (float) vmWidth / w;
		scaleH = (float) vmHeight / h;
	}

	// x and y offsets from the anchor point to the top-left corner of a w x h box
	static int ax(int anchor, int w) {
		return anchor == 2 || anchor == 3 || anchor == 4 ? w / 2 : anchor == 6 ? w : 0;
	}

	static int ay(int anchor, int h) {
		return anchor == 1 || anchor == 3 || anchor == 6 ? h : anchor == 2 || anchor == 7 ? h / 2 : 0;
	}

	public static void drawMe(Canvas g, Paint p, int id) {
		if (g == null) {
			return;
		}
		int[] o = obj[id];
		int w = o[6], h = o[7];
		Bitmap b = o[0] == 0 ? getImage(o[1]) : null;
		if (w < 0 && b != null) {
			w = b.getWidth();
			h = b.getHeight();
		}
		if (o[0] == 5) {
			p.setTextSize(o[9]);
			w = (int) p.measureText(str[id]);
			h = o[9];
		}
		int x = o[2] - setOffX - ax(o[8], w), y = o[3] - setOffY - ay(o[8], h);
		// J2ME colours carry no alpha: alpha 0 is opaque; images draw with an opaque paint
		p.setColor(o[0] == 0 || o[1] >>> 24 == 0 ? o[1] | 0xFF000000 : o[1]);
		p.setStyle(o[0] == 0 || o[0] == 5 || o[9] == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
		g.save();
		g.scale(scaleW * sx[id], scaleH * sy[id]);
		RectF r = new RectF(x, y, x + w, y + h);
		switch (o[0]) {
		case 0:
			if (b != null) {
				g.scale(o[9] == 1 || o[9] == 3 ? -1 : 1, o[9] >= 2 ? -1 : 1, x + w / 2f, y + h / 2f);
				g.drawBitmap(b, new Rect(o[4], o[5], o[4] + w, o[5] + h), new Rect(x, y, x + w, y + h), p);
			}
			break;
		case 1:
			g.drawRect(r, p);
			break;
		case 2:
			g.drawRoundRect(r, o[10], o[11], p);
			break;
		case 4:
			// J2ME angles run anticlockwise
			g.drawArc(r, -o[10], -o[11], true, p);
			break;
		case 5:
			g.drawText(str[id], x, y - p.ascent(), p);
			break;
		}
		g.restore();
	}

	public static Bitmap getImage(int index) {
		if (imgs[index] == null) {
			try {
				InputStream in = MyGameView.context.getAssets().open(PAK_IMAGES.FILESNAME[index]);
				imgs[index] = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e) {
				// a missing image draws nothing
			}
		}
		return imgs[index];
	}

	public static void removeAllImage() {
		imgs = new Bitmap[imgs.length];
	}

	public static boolean isDraw(int x, int y, int w, int h, int anchor) {
		return GameHit.hit(x - ax(anchor, w), y - ay(anchor, h), w, h, setOffX, setOffY, width, height);
	}
}
