package com.belreno.houzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belreno.kbz.GameMapTile;

import org.junit.Test;

public class GameMapTileTest {
	/** 3x2 tiles of 40 px, props 0 1 2 / 3 4 -1. */
	static GameMapTile map() {
		GameMapTile m = new GameMapTile();
		GameMapTile.tileWidth = GameMapTile.tileHight = 40;
		m.mapSize[0] = 3;
		m.mapSize[1] = 2;
		GameMapTile.mapData = new short[][] {{10, 11, 12, 13, 14, 15}, {}};
		m.propData = new short[] {0, 1, 2, 3, 4, -1};
		return m;
	}

	@Test
	public void eachTilePropBlocksAsDefined() {
		GameMapTile m = map();
		// blocking everything
		assertFalse(m.canRun(20, 20));
		assertFalse(m.canUp(20, 20));
		assertFalse(m.canFall(20, 20));
		// passable sideways and from below, stands
		assertTrue(m.canRun(60, 20));
		assertTrue(m.canUp(60, 20));
		assertFalse(m.canFall(60, 20));
		// slopes: up (left), down (right); a fall goes through
		assertTrue(m.canSlant_LEFT(100, 20));
		assertFalse(m.canSlant_RIGHT(100, 20));
		assertTrue(m.canFall(100, 20));
		assertTrue(m.canSlant_RIGHT(20, 60));
		assertFalse(m.canSlant_LEFT(20, 60));
		assertTrue(m.canFall(20, 60));
		// under a slope: a ladder that stands
		assertTrue(m.isLadder(60, 60));
		assertTrue(m.canRun(60, 60));
		assertFalse(m.canFall(60, 60));
		// -1 passes everything and is no slope or ladder
		assertTrue(m.canRun(100, 60));
		assertTrue(m.canFall(100, 60));
		assertFalse(m.isLadder(100, 60));
		assertFalse(m.canSlant_LEFT(100, 60) || m.canSlant_RIGHT(100, 60));
	}

	@Test
	public void outsideTheMap() {
		GameMapTile m = map();
		assertTrue(m.canRun(20, 100));
		assertTrue(m.canFall(20, 100));
		assertFalse("nothing to climb into", m.canUp(20, 100));
		assertFalse(m.isLadder(20, 100));
		assertFalse(m.canSlant_RIGHT(20, 100));
		assertEquals(14, m.inMapData(0, 60, 60));
		assertEquals(-1, m.inMapData(0, 20, 100));
		// past the right edge: the collision index runs on into the next row (the down slope), inMapData does not
		assertTrue(m.canSlant_RIGHT(130, 20));
		assertEquals(-1, m.inMapData(0, 130, 20));
		GameMapTile.mapData = null;
		assertTrue("no map loaded", m.canRun(20, 20) && m.canFall(20, 20) && m.canUp(20, 20));
		assertFalse(m.isLadder(60, 60));
	}
}
