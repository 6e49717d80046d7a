package com.belreno.houzi;

import com.belreno.kbz.GameMapTile;
import com.belreno.kbz.Tools;

/**
 * The stage map. shenziy is the screen height of the rope and the board (set to 380 on ST_LOAD);
 * countSuiji is a counter the menus reset.
 */
public class GameMap extends GameMapTile {
	public static int shenziy, countSuiji;

	public GameMap(int w, int h, GameEngine e) {
	}

	/**
	 * Loads the map of GameEngine.bgameRank/sgameRank and puts the camera so that the spawn
	 * height GameRole.sMapY sits on the board line shenziy.
	 */
	public void init(int rank) {
		rankCount = 0;
		initMapTile();
		setOff(0, GameRole.sMapY - shenziy);
	}

	/** Draws layer 1 and the pickups, and hit-tests the pickups. */
	public void setMap(boolean a, boolean b) {
		setTile(1);
	}

	public static void setOff(int x, int y) {
		Tools.setOffXY(x, y);
	}
}
