package com.belreno.houzi;

import com.belreno.kbz.GameMapTile;

public class GameMap extends GameMapTile {
	public static int shenziy, countSuiji;

	public GameMap(int w, int h, GameEngine e) {
	}

	public void init(int rank) {
	}

	public void setMap(boolean a, boolean b) {
	}

	public static void setOff(int x, int y) {
	}
}
