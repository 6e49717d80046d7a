package com.belreno.kbz;

import java.util.Random;

/**
 * Every draw uses nextInt()>>>1, which clears the sign bit so that % never gives a negative
 * result.
 */
public class GameRandom {
	static Random rnd = new Random();

	// 成功则返回TURE 
	public static final boolean isSuccess(int chance) {
		if (chance>99) {chance = 99;}
		if (chance < 1) {chance = 1;}
		int j = (rnd.nextInt() >>> 1) % 100;
		return j < chance ? true : false;
	}

	public static final int result(int j) {
		return (rnd.nextInt() >>> 1) % j;
	}



	public static final int result(int i, int j) {
		if (i != j) {
			if (i > j) {
				int tt = j;
				j = i;
				i = tt;
			}
			
			// Returns a value in [low, high) after ordering the two bounds. Equal bounds return
			// that value.
			i += (rnd.nextInt() >>> 1) % (j - i);
		}
		return i;
	}

	
	/**
	 * Partially shuffles the first i slots of j in place and returns copies of them. i must not
	 * exceed j.length.
	 */
	public static final int[] restlt_2(int i, int[] j) {
		int[] ret = new int[i];

		for (int m = 0; m < i; m++) {
			int t = result(m,j.length);
			ret[m] = j[m];
			j[m] = j[t];
			j[t] = ret[m];
			ret[m] = j[m];
		}
		
		return ret;
	}
	
	
	/**
	 * An empty array makes % zero throw ArithmeticException.
	 */
	public static final int restlt_3(int[] i) {
		return i[(rnd.nextInt() >>> 1) % i.length];
	}
	
	public static final byte[] restlt_3(byte[][] i) {
		return i[(rnd.nextInt() >>> 1) % i.length];
	}
	
	public static final int restlt_3(short[] i) {
		return i[(rnd.nextInt() >>> 1) % i.length];
	}
	
	public static final int restlt_3(byte[] i) {
		return i[(rnd.nextInt() >>> 1) % i.length];
	}

}
