/*
 * Indexes map data files: BIN_M0 and BIN_M1 are positions in FILESNAME, giving "m0_0" and "m0_1".
 */
package com.belreno.pak;

/**
 * 数据包的地图索引
 *
 */
public final class PAK_MAPDATA {
	//地图的名称索引
	//地图1
	public final static byte BIN_M0 = 0; 
	//地图2
	public final static byte BIN_M1 = 1; 
	public static final String[] FILESNAME = {"m0_0","m0_1"};
	
}
