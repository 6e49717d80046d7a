/*
 * Rectangle overlap tests: hit compares two boxes, while hit2 and hit_box first add each object's
 * sx, sy to its box offsets.
 */
package com.belreno.kbz;

import com.belreno.houzi.GameEngine;

public class GameHit {
	public static boolean hit(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// Edges are strict, so boxes that only touch don't overlap: x1 0 with w1 10 against x2 10
		// gives false.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/** o's body box against the box (x,y,w,h). */
	public static boolean hit2(GameInterface o, int x, int y, int w, int h) {
		int[] b = o.coxBox;
		return hit(o.sx + b[0], o.sy + b[1], b[2], b[3], x, y, w, h);
	}

	/** a's attack box against b's body box. */
	public static boolean hit_box(GameInterface a, GameInterface b) {
		int[] ab = a.attackBox, bb = b.coxBox;
		// A width of 0 means no attack box this frame, so it never hits.
		return ab[2] != 0 && hit(a.sx + ab[0], a.sy + ab[1], ab[2], ab[3], b.sx + bb[0], b.sy + bb[1], bb[2], bb[3]);
	}

	public static boolean hit_box_shot(int x, int y, short[][] d, int frame, boolean isLeft, GameInterface h) {
		return GameEngine.role.engine.hit_box_shot(x, y, d, frame, isLeft, h);
	}
}
