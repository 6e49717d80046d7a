package com.belreno.kbz;

import java.io.DataInputStream;

public class GameDataInputStream {
	public static short[][] initData_2(int binIndex) {
		return null;
	}

	public static DataInputStream getDataInputStream_binData(int binIndex) {
		return null;
	}

	public static String loadTxt(String name, boolean flag) {
		return null;
	}

	public static String[] splitString(String s, String sep) {
		return null;
	}
}
