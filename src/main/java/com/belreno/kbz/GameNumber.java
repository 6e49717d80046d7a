package com.belreno.kbz;

public class GameNumber {
	public static void drawNumber_max(int img, int number, int x, int y, int numWidth, int space, int anchor, int layer, int numHeight, int clipY, int max) {
	}
}
