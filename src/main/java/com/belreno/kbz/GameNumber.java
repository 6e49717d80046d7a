package com.belreno.kbz;

public class GameNumber {
	/**
	 * As MyGameCanvas.drawNumber, keeping at most max digits (the lowest ones): digit k is cut
	 * at (k*numWidth, clipY, numWidth, numHeight) of img, digits numWidth+space apart.
	 */
	public static void drawNumber_max(int img, int number, int x, int y, int numWidth, int space, int anchor, int layer, int numHeight, int clipY, int max) {
		int[] digits = new int[10];
		int n = 0;
		do {
			digits[n++] = number % 10;
			number /= 10;
		} while (number > 0 && n < max);
		for (int i = 0; i < n; i++) {
			GameDraw.add_Image(img, x + (numWidth + space) * i, y, digits[n - 1 - i] * numWidth, clipY, numWidth, numHeight, anchor, 0, layer);
		}
	}
}
