package com.belreno.kbz;

public class GameHit {
	public static boolean hit(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		return false;
	}

	public static boolean hit2(GameInterface o, int x, int y, int w, int h) {
		return false;
	}

	public static boolean hit_box(GameInterface a, GameInterface b) {
		return false;
	}

	public static boolean hit_box_shot(int x, int y, short[][] d, int frame, boolean isLeft, GameInterface h) {
		return false;
	}
}
