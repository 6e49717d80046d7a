package com.belreno.houzi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ImgGlideTest {
	/** Calls slideX_location at rest until the location stops moving. */
	static int restsAt(int location) {
		ImgGlide g = new ImgGlide();
		for (int i = 0; i < 100; i++) {
			location = g.slideX_location(location, 0)[0];
		}
		return location;
	}

	@Test
	public void atRestThePagesSnapToTheNearestStop() {
		assertEquals(-800, restsAt(-1000));
		assertEquals(-1300, restsAt(-1100));
		assertEquals(-300, restsAt(-300));
		assertEquals("left of the first page", 200, restsAt(600));
		assertEquals("right of the last page", -1800, restsAt(-2000));
		assertEquals("the right edge floor", -1800, restsAt(-3000));
	}

	@Test
	public void aFlingDuringASnapSnapsFromWhereTheFlingEnds() {
		ImgGlide g = new ImgGlide();
		// snapping from 400 back to the first page has begun when a short fling left comes
		int[] r = g.slideX_location(400, 0);
		r = g.slideX_location(r[0], -300);
		for (int i = 0; i < 100; i++) {
			r = g.slideX_location(r[0], r[1]);
		}
		assertEquals("the fling ends nearer the first page", 200, r[0]);
	}
}
