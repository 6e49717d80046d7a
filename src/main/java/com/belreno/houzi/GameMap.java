package com.belreno.houzi;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameMapTile;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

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

	/**
	 * Draws the chapter's backdrop (bgN fixed to the camera, cjN scrolling with it, repeated every
	 * 480 px), then layer 1 and the pickups, and hit-tests the pickups.
	 */
	public void setMap(boolean a, boolean b) {
		int x = Tools.setOffX, y = Tools.setOffY;
		GameDraw.add_Image(PAK_IMAGES.IMG_BG1 + GameEngine.bgameRank, x, y, 0, (byte) 0, 0);
		GameDraw.add_Image(PAK_IMAGES.IMG_CJ1 + GameEngine.bgameRank, x, y - y % 480, 0, (byte) 0, 1);
		GameDraw.add_Image(PAK_IMAGES.IMG_CJ1 + GameEngine.bgameRank, x, y - y % 480 + 480, 0, (byte) 0, 1);
		setTile(1);
	}

	public static void setOff(int x, int y) {
		Tools.setOffXY(x, y);
	}
}
