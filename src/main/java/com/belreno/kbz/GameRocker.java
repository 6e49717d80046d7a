package com.belreno.kbz;

public class GameRocker {
	/** Resets the joystick's touch state; the game keeps none, the board follows the drag. */
	public static void initGameRocker() {
	}
}
