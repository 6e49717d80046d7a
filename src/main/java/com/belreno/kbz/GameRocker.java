package com.belreno.kbz;

public class GameRocker {
	public static void initGameRocker() {
	}
}
