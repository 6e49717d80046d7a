/*
 * Holds shared constants for a game canvas: an 800x480 screen size, a byte code for each game
 * state, and key codes for digit, star, sharp, direction and side keys. The class is abstract and
 * declares no methods. Its two non-final statics, startRank and gameStatus, are class-wide, so all
 * code reads and writes the same current state and starting rank. State codes are plain bytes
 * compared against gameStatus, so each new state needs a value no other ST_ constant uses.
 */
package com.belreno.houzi;

public abstract class MyGameCanvasInterface {
	public static final int SCREEN_WIDTH = 800;
	public static final int SCREEN_HEIGHT = 480;
	

	public static byte startRank = 0;
	/**
	 * Starts at ST_MENU, so a fresh class load opens on the menu state rather than ST_LOGO.
	 * Because it is static and non-final, any code in the package can switch the state by
	 * assigning it.
	 */
	static byte gameStatus = MyGameCanvasInterface.ST_MENU;
	/******************************* 游戏状态 **************************************/
	// 各种标识游戏状态的常量
	
	protected static final byte ST_LOGO = 0; // logo画面
	protected static final byte ST_LOAD = 1; // loading
	protected static final byte ST_MENU = 2;
	protected static final byte ST_MIDMENU = 3;
	protected static final byte ST_SETUP = 4;

	protected static final byte ST_HELP = 5;
	protected static final byte ST_ABOUT = 6;

	protected static final byte ST_PLAY = 7; // 游戏进行中
	protected static final byte ST_OVER = 8;
	protected static final byte ST_PAUSE = 9;

	protected static final byte ST_TALK = 10;
	protected static final byte ST_IN_DOOR_EFFECT = 11; //进入关门等效果
	protected static final byte ST_CG_0 = 12; //进入CG第一步

	protected static final byte ST_START_EFFECT = 14;	//进入游戏效果
	protected static final byte ST_PASS_EFFECT = 15;
	 
	protected static final byte ST_READY = 16;
	protected static final byte ST_OP = 17;

	protected static final byte ST_PASS_GAME = 18;
	protected static final byte ST_PASS = 19; //游戏通关
	protected static final byte ST_DEADMENU = 20;

	protected static final byte ST_QUIT = 21; //退出
	protected static final byte ST_INTRODUCTION = 22;
	protected static final byte ST_MENU_TOTAL = 23; //菜单界面
	protected static final byte ST_SAVE = 30;
	

	
	protected static final byte ST_SOUND = 33;

	protected static final byte ST_STARTLOAD = 34;
	protected static final byte ST_TASK = 35;
	protected static final byte ST_TASK_INFRO = 36;
	protected static final byte ST_MAPCHOOSE = 37; //地图选择
	protected static final byte ST_MENU_GOODSCHOOSE_2 = 38; //道具选择
	protected static final byte ST_MENU_SKILL = 39; //武功升级
	protected static final byte ST_MENU_STR = 40; //运功升级
	protected static final byte ST_MENU_HECHENG = 41; //道具合成
	protected static final byte ST_TEACH = 43; //教学
	protected static final byte ST_PLAY_FLY = 44;//飞行
	/**
	 * ST_CLOSE is 42 but is declared after 44, so the values are not in declaration order; check
	 * the whole list before choosing a new code.
	 */
	protected static final byte ST_CLOSE = 42;

	/**
	 * Negative state codes sit apart from the positive ones. Like every ST_ value they must stay
	 * distinct and fit a byte's range of -128 to 127.
	 */
	protected static final byte ST_M = -3;
	protected static final byte ST_CP = -1;
	protected static final byte ST_SP = -2;

	protected static final byte ST_OUT = 60;
	protected static final byte ST_ANSWER = 61;
	protected static final byte ST_UP = 62;
	/**
	 * Digit keys use the character codes of '0' to '9', so 49 is '1' and 48 is '0'.
	 */
	public static final byte KEY_1 = 49;
	public static final byte KEY_2 = 50;
	public static final byte KEY_3 = 51;
	public static final byte KEY_4 = 52;
	public static final byte KEY_5 = 53;
	public static final byte KEY_6 = 54;
	public static final byte KEY_7 = 55;
	public static final byte KEY_8 = 56;
	public static final byte KEY_9 = 57;
	public static final byte KEY_0 = 48;

	/**
	 * 35 and 42 are the character codes of '#' and '*', and they equal ST_TASK and ST_CLOSE, so a
	 * key code and a state code must not be compared with each other.
	 */
	public static final byte KEY_SHARP = 35;
	public static final byte KEY_STAR = 42;
	/**
	 * Direction, OK and the two side keys use negative ints from -1 to -7. Of these, -1, -2 and -3
	 * equal ST_CP, ST_SP and ST_M.
	 */
	public static final int KEY_UP = -1;
	public static final int KEY_DOWN = -2;
	public static final int KEY_LEFT = -3;
	public static final int KEY_RIGHT = -4;
	public static final int KEY_OK = -5;
	public static final int KEY_LS = -6;
	public static final int KEY_RS = -7;
	protected static final byte ST_CLOSE_0 = 70;
	protected static final byte ST_CLOSE_1 = 71;
	/**
	 * ST_CLOSE_2 jumps to 73 and ST_PROMPT_1 to 75, leaving 72 and 74 unassigned among these
	 * codes.
	 */
	protected static final byte ST_CLOSE_2 = 73;
	protected static final byte ST_PROMPT_1 = 75; //提示框
	protected static final byte ST_PROMPT_2 = 76;
	protected static final byte ST_MESSAGE = 77; //其他框

}
