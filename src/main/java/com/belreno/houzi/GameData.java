package com.belreno.houzi;

/**
 * Motion tables: each row is {status, next status, frame...}. At the row's end it loops when both
 * statuses match, else GameRole.moveRole sets the next status. Role frames (every role anim file):
 * 0-1 idle, 2-3 jump, 4-5 fall, 6-7 walk, 8 hurt, 9 dead, 10 skill, 11 flying. 15 hangs on until
 * knocked into 7. Rows 6 and 98 must outlast the rise (speed is set at frame 0). Board frame f is
 * status 60+f.
 */
public class GameData {
	public static short[][] motion_role = {
			{6,7,2,2,2,2,2,2,2,2,2,2,3,3,3,3,3,3,3,3,3,3},
			{7,7,4,4,5,5},
			{8,19,9,9,9,9},
			{9,9,0,0,1,1},
			{10,9,10,10,10,10},
			{15,15,0,1},
			{17,7,8,8,8,8},
			{18,7,10,11,10,11,10,11},
			{19,19,9},
			{21,21,6,6,7,7},
			{53,7,0,0,0,0},
			{72,101,11,11,11,11,11,11},
			{97,7,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11},
			{98,100,2,2,2,2,2,2,2,3,3,3,3,3,3,3},
			{100,100,4,4,5,5},
			{101,7,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11,11},
			{102,53,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0} };
	public static short[][] motion_role1 = motion_role, motion_role2 = motion_role, motion_role3 = motion_role,
			motion_role4 = motion_role, motion_shitou = motion_role;
	public static short[][] motion_muban = {
			{60,60,0},
			{61,61,1},
			{62,62,2},
			{63,63,3},
			{64,64,4},
			{65,65,5},
			{66,66,6},
			{67,67,7},
			{68,68,8},
			{69,69,9},
			{70,70,10},
			{71,71,11} };
}
