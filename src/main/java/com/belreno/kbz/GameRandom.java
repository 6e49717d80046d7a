/*
 * Static helpers over one shared Random. Each one turns nextInt() into a non-negative roll with
 * >>> 1 and takes it modulo the range it needs.
 */
package com.belreno.kbz;

import java.util.Random;

public class GameRandom {
	static Random rnd = new Random();

	// 成功则返回TURE 
	public static final boolean isSuccess(int chance) {
		// Clamping to 1..99 means the result is never certain and never impossible; a chance of 30
		// succeeds on rolls 0-29.
		if (chance>99) {chance = 99;}
		if (chance < 1) {chance = 1;}
		return (rnd.nextInt() >>> 1) % 100 < chance ? true : false;
	}

	public static final int result(int bound) {
		// Returns 0..bound-1; a bound of 0 throws ArithmeticException.
		return (rnd.nextInt() >>> 1) % bound;
	}



	/**
	 * Returns a value from low up to high-1 after putting the bounds in order; (5, 2) gives 2..4.
	 * Equal bounds return low.
	 */
	public static final int result(int low, int high) {
		if (low != high) {
			if (low > high) {
				int tt = high;
				high = low;
				low = tt;
			}
			
			low += (rnd.nextInt() >>> 1) % (high - low);
		}
		return low;
	}

	
	/**
	 * Partially shuffles the first count slots of values in place and returns copies of them.
	 * count must not exceed values.length.
	 */
	public static final int[] pickDistinct(int count, int[] values) {
		int[] ret = new int[count];

		for (int m = 0; m < count; m++) {
			// t falls in m..length-1, so each step swaps a random later slot into slot m.
			int t = result(m,values.length);
			ret[m] = values[m];
			values[m] = values[t];
			values[t] = ret[m];
			ret[m] = values[m];
		}
		
		return ret;
	}
	
	
	public static final int pick(int[] values) {
		// Any pick on an empty array throws ArithmeticException from the modulo by zero.
		return values[(rnd.nextInt() >>> 1) % values.length];
	}
	
	public static final byte[] pick(byte[][] values) {
		return values[(rnd.nextInt() >>> 1) % values.length];
	}
	
	public static final int pick(short[] values) {
		return values[(rnd.nextInt() >>> 1) % values.length];
	}
	
	public static final int pick(byte[] values) {
		return values[(rnd.nextInt() >>> 1) % values.length];
	}

}
