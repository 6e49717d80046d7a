package com.belreno.houzi;

public class GameData {
	public static short[][] motion_role, motion_role1, motion_role2, motion_role3, motion_role4, motion_muban, motion_shitou;
}
