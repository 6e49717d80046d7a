/*
 * Models every actor in the game: player characters, the board, a stone, summoned sprites and
 * enemies, each picked by a type byte that selects its animation tables and stats. Each frame,
 * move() commits the queued nextStatus into curStatus and runs moveRole, which plays the motion
 * row for that status, applies gravity through setSpeedY and steps position against GameMap tiles
 * in roleMove. paint() then clamps stats and draws through GameDraw. The board mini-game runs
 * through UP and UP2, which bounce roles landing on roles[0] with a horizontal speed that count
 * and count2 derive from how far the board moved since the previous frame. Static fields such as
 * gunzi, stax, MunBanHP, shenZiHP, rolebeishu and gameScore are shared by every instance.
 */
package com.belreno.houzi;

import android.util.Log;
import android.view.MotionEvent;

import com.belreno.kbz.GameDataInputStream;
import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameHit;
import com.belreno.kbz.GameInterface;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_BIN;
import com.belreno.pak.PAK_IMAGES;

public final class GameRole extends GameInterface {

	/**
	 * Type codes stored in type. initData maps TYPE_ROLE, TYPE_ROLE1 to TYPE_ROLE4, TYPE_MUBAN and
	 * TYPE_SHITOU to motion tables; initSprite indexes its stat arrays directly by type, so sprite
	 * codes must stay within 0..8.
	 */
	final static public byte TYPE_ROLE = -1;
	final static public byte TYPE_MUBAN = 5;
	final static public byte TYPE_ROLE1 = 0;
	final static public byte TYPE_ROLE2 = 1;
	final static public byte TYPE_ROLE3 = 2;
	final static public byte TYPE_ROLE4 = 3;
	final static public byte TYPE_ROLE_术士 = 7;
	final static public byte TYPE_ROLE_骑兵 = 8;
	final static public byte TYPE_ROLE_圆盾兵 = 4;
	/**
	 * Rebound count for the bottom of the screen, set per stage in rankRole. UP and UP2 only
	 * rebound a falling role while it is above zero.
	 */
	public static byte shenZiHP;

	final static public byte TYPE_SHITOU = 6;
	final static public byte TYPE_ROLE_MENUSKILL = -2;

	/**
	 * Enemy codes run from 20 to 42; initEnemy subtracts TYPE_ENEMY_步兵 (20) to index its tables,
	 * and any code above 36 gets boss handling there. Code 36 has no constant.
	 */
	final static public byte TYPE_ENEMY_步兵 = 20;
	final static public byte TYPE_ENEMY_刀兵 = 21;
	final static public byte TYPE_ENEMY_弓箭手 = 22;
	final static public byte TYPE_ENEMY_藤甲兵 = 23;
	final static public byte TYPE_ENEMY_连弩兵 = 24;
	final static public byte TYPE_ENEMY_木头人 = 25;
	final static public byte TYPE_ENEMY_铁球兵 = 26;
	final static public byte TYPE_ENEMY_骑兵 = 27;
	final static public byte TYPE_ENEMY_铁人 = 28;
	final static public byte TYPE_ENEMY_投石车 = 29;
	final static public byte TYPE_ENEMY_斧骑兵 = 30;
	final static public byte TYPE_ENEMY_猛兽兵 = 31;
	final static public byte TYPE_ENEMY_野豹 = 32;
	final static public byte TYPE_ENEMY_巫师 = 33;
	final static public byte TYPE_ENEMY_铁锤兵 = 34;
	final static public byte TYPE_ENEMY_尸兵 = 35;
	final static public byte TYPE_ENEMY_赵云 = 37;
	final static public byte TYPE_ENEMY_关羽 = 38;
	final static public byte TYPE_ENEMY_刘备 = 39;
	final static public byte TYPE_ENEMY_张飞 = 40;
	final static public byte TYPE_ENEMY_孙坚 = 41;
	final static public byte TYPE_ENEMY_董卓 = 42;

	/**
	 * Values for the hurtIndex argument of InjureEnemy, which picks a hit effect and a hurt status
	 * for each.
	 */
	final static public byte HURT_普通 = 0;
	final static public byte HURT_技能 = 1;
	final static public byte HURT_冰冻 = 2;
	final static public byte HURT_炸弹兵 = 3;
	final static public byte HURT_巫师 = 4;
	final static public byte HURT_电击 = 5;
	final static public byte HURT_木头 = 6;
	final static public byte HURT_被炸 = 7;

	/**
	 * The board's screen x is always built as Tools.setOffX + gunzi + stax, in move, UP and UP2.
	 */
	static public int gunzi = 0;
	static public int stax = 400;
	/**
	 * Written as 80 whenever a role bounces off the board.
	 */
	static public int setY = 100;
	/**
	 * Written as 40 whenever a role is rebounded near the bottom of the screen.
	 */
	static public int shengZisetY = 50;
	/**
	 * Frame column for the trap animation in drawFen. It follows gameTime until it reaches 5, then
	 * holds; pickup 106 resets it to 0.
	 */
	static public int roleTX = 0;
	/**
	 * Chooses the branch of countTiShen; -1 means none. drawFen plays the smoke animation while it
	 * is not -1.
	 */
	static public int wangTS = -1;
	static public boolean isY = false;
	/**
	 * Airborne-role multiplier rebuilt by UP2 every frame and capped at 7; pickup 104 pays
	 * rolebeishu * 10 money.
	 */
	static public int rolebeishu = 1;
	/**
	 * Multiplies every score pickup in rolesHit. Pickups 99, 100 and 102 set it to 2, 5 and 10.
	 */
	static public int ScoreBeiShu = 1; // 得分倍数
	static public int WangX;
	static public int WangY;
	static public int downx;
	static public int movex;
	static public int recordx;
	static public int hitSite = 0;

	static public int[] rankScore = new int[40];
	static public int[] rankX = new int[40];
	static public int gameScore = 0; // 用户得分
	static public int gameScore1 = 0; // 用户得分
	static public int gameMoney = 10000; // 游戏金钞
	/**
	 * Board health. Bouncing needs more than 63 and drawing needs at least 64. UP2 lowers it by
	 * one per gunzi contact and passes it to roles[0].setStatus, so it also acts as the board
	 * status that countMbanW reads in the 60..71 range.
	 */
	static public int MunBanHP = 60; // 模版血量
	static public int[][] number;
	/**
	 * Starting y recorded by initRoleY. Most stages store the same value as y, but some store a
	 * different one.
	 */
	static public int sMapY;
	int m_index; // 购买精灵索引
	public byte direction = 0;
	public byte zuo = 1;
	public byte RoadLine = 0;
	/**
	 * Added to the probe x in roleMove and to the slope height sum, so it shifts where the role
	 * meets walls and slants.
	 */
	public int disX = -10;// 精灵修正距离
	int temp;
	int airborneCount;
	final int y_pos1 = 192 - 10;
	final int y_pos2 = 192;
	final int y_pos3 = 192 + 10;
	/**
	 * Three lane heights, 182, 192 and 202, indexed by y_layerRoad.
	 */
	final int[] y_pos = { y_pos1, y_pos2, y_pos3 };
	boolean isDrop = false;
	int y_layerRoad;
	/**
	 * Per-stage placement table built by rankRole. Every table begins with the row {5, 400, 9220,
	 * 64}; the later rows hold three values each.
	 */
	int[][] rankRoles;
	int[][] daoju;
	boolean isAttack;
	boolean isShowLife;
	boolean isUp;
	int boomTime;
	int eleTime;
	int woodTime;
	int tieChui;
	int waitTime;
	int maxWaitTime = 20;
	int endX;
	int endY;
	int nextX;
	int nextY;
	int runToX;
	int runToY;
	int tempx;
	int tempy;
	byte countTQ;
	int drawOffsetY;
	/**
	 * Only used by setSpeedY once speedY has left the -9..9 band.
	 */
	int gravity = 3;
	byte[] adjustX = null;
	byte[] adjustY = null;
	boolean isRole1 = false;
	int role1x = Tools.setOffX + 100;
	int role1y = Tools.setOffY + 200;
	int ciTieTime = 0;
	int shitouX = 0;
	int shitouY = 0;
	/**
	 * Same thresholds maxAttack writes to attackhit.
	 */
	final byte attackIndex1 = 5;
	final byte attackIndex2 = 11;
	final byte attackIndex3 = 17;
	final byte attackMax = 34;
	/**
	 * When set, landing through toStopStatus goes to status 8 instead of 9.
	 */
	boolean isdead = false;
	int itemNo = -1;

	/**
	 * Builds a typed actor through init, so its data tables and box are ready at once.
	 */
	public GameRole(byte type) {
		init(type);
	}

	/**
	 * Engine-bound instance; gameRole points back at this same object.
	 */
	public GameRole(GameEngine ge) {
		this.engine = ge;
		gameRole = this;
	}

	public GameEngine engine;

	/**
	 * Only queues the change. move() copies nextStatus into curStatus on the next frame, so
	 * calling this several times in one frame leaves just the last value. index is reset so the
	 * new row starts at frame 0.
	 */
	void setStatus(int status) {
		if (this.type == 0) {
			Log.i("setStatus", this.curStatus + "       " + this.nextStatus);
		}
		this.nextStatus = status;
		this.index = 0;
	}

	/**
	 * Types not listed here, enemies included, leave motion, data and imgIndex as they were.
	 * TYPE_SHITOU reuses the IMG_R3 image with its own motion table.
	 */
	void initData(int type) {
		switch (type) {

		case TYPE_ROLE:
			this.motion = GameData.motion_role;
			this.data = MyGameCanvas.data_role;
			this.imgIndex = PAK_IMAGES.IMG_R0;
			break;
		case TYPE_ROLE1:
			this.motion = GameData.motion_role1;
			this.data = MyGameCanvas.data_role1;
			this.imgIndex = PAK_IMAGES.IMG_R1;
			break;
		case TYPE_ROLE2:
			this.motion = GameData.motion_role2;
			this.data = MyGameCanvas.data_role2;
			this.imgIndex = PAK_IMAGES.IMG_R2;
			break;
		case TYPE_ROLE3:
			this.motion = GameData.motion_role3;
			this.data = MyGameCanvas.data_role3;
			this.imgIndex = PAK_IMAGES.IMG_R3;
			break;

		case TYPE_ROLE4:
			this.motion = GameData.motion_role4;
			this.data = MyGameCanvas.data_role4;
			this.imgIndex = PAK_IMAGES.IMG_R4;
			break;

		case TYPE_MUBAN:
			this.motion = GameData.motion_muban;
			this.data = MyGameCanvas.data_muban;
			this.imgIndex = PAK_IMAGES.IMG_MUBAN;
			break;

		case TYPE_SHITOU:
			this.motion = GameData.motion_shitou;
			this.data = MyGameCanvas.data_shitou;
			this.imgIndex = PAK_IMAGES.IMG_R3;
			break;

		}
	}

	public void rankRole(int bgameRank, int sgameRank) {
		// Clears the stage timer and engine.isRank before loading, so a new stage always starts
		// from time 0.
		MyGameCanvas.gameTime = 0;
		engine.isRank = false;
		// The music track is the chapter number plus one. shenZiHP is reset to 0 per chapter and
		// raised only in the stages that set it. Stage 7 of every chapter keeps only the base row
		// and hands the rest to engine.initRank_8. A chapter or stage out of range leaves
		// rankRoles unchanged.
		switch (bgameRank) {
		case 0:
			MyGameCanvas.playMusic(1);
			shenZiHP = 0;
			switch (sgameRank) {
			case 0:
				shenZiHP = 1;
				rankRoles = new int[][] { { 5, Tools.setOffX + 400, 9220, 64 },

				{ 3, 1200, 2110 } };
				break;
			case 1:
				shenZiHP = 2;
				rankRoles = new int[][] { { 5, 400, 9220, 64 },

				{ 2, 320, 6390 } };
				break;
			case 2:
				shenZiHP = 3;
				rankRoles = new int[][] { { 5, 400, 9220, 64 },

				{ 2, 520, 8550 }, { 1, 200, 4910 }, };
				break;
			case 3:
				shenZiHP = 3;
				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 1000, Tools.setOffY + 700 } };
				break;
			case 4:
				rankRoles = new int[][] { { 5, 400, 9220, 64 },

				{ 2, 520, 9190 }, { 1, 320, 8190 }, { 0, 560, 4510 }, };
				break;
			case 5:
				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 2, Tools.setOffX + 640, 8350 },
						{ 1, Tools.setOffX + 200, 7070 },
						{ 1, Tools.setOffX + 160, 4630 },
						{ 1, Tools.setOffX + 480, 2550 },
				};
				break;
			case 6:
				rankRoles = new int[][] { { 5, 400, 9220, 64 },

				{ 2, Tools.setOffX + 240, 8590 },
						{ 0, Tools.setOffX + 480, 7270 },
						{ 1, Tools.setOffX + 440, 4990 } };
				break;
			case 7:
				rankRoles = new int[][] { { 5, 400, 9220, 64 }, };
				engine.initRank_8();
				break;
			}
			break;
		case 1:
			MyGameCanvas.playMusic(2);
			shenZiHP = 0;
			switch (sgameRank) {
			case 0:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },

				{ 2, Tools.setOffX + 200, 3110 } };
				break;
			case 1:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ -1, Tools.setOffX + 640, 4590 },
						{ 2, Tools.setOffX + 560, 2470 } };
				break;
			case 2:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ -1, Tools.setOffX + 480, 8070 },
						{ -1, Tools.setOffX + 200, 5870 } };
				break;
			case 3:
				shenZiHP = 3;
				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 1000, Tools.setOffY + 200 } };
				break;
			case 4:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ -1, Tools.setOffX + 400, 7270 },
						{ 2, Tools.setOffX + 360, 3910 } };
				break;
			case 5:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ -1, Tools.setOffX + 160, 8790 },
						{ 0, Tools.setOffX + 200, 6830 },
						{ 1, Tools.setOffX + 520, 3750 } };
				break;
			case 6:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 200, 8030 },
						{ 2, Tools.setOffX + 520, 6270 },
						{ -1, Tools.setOffX + 240, 3630 } };
				break;
			case 7:
				rankRoles = new int[][] { { 5, 400, 9220, 64 }, };
				engine.initRank_8();
				break;
			}
			break;
		case 2:
			MyGameCanvas.playMusic(3);
			shenZiHP = 0;
			switch (sgameRank) {
			case 0:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 2, Tools.setOffX + 80, 2910 } };
				break;
			case 1:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ -1, Tools.setOffX + 640, 4950 },
						{ 2, Tools.setOffX + 560, 2830 } };
				break;
			case 2:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 2, Tools.setOffX + 520, 8110 },
						{ 1, Tools.setOffX + 440, 4630 },
						{ 2, Tools.setOffX + 640, 1990 } };
				break;
			case 3:
				shenZiHP = 3;
				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 1000, Tools.setOffY + 1000 } };
				break;
			case 4:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 0, Tools.setOffX + 640, 8310 },
						{ 0, Tools.setOffX + 160, 8070 },
						{ 2, Tools.setOffX + 240, 5470 },
						{ 1, Tools.setOffX + 440, 2710 } };
				break;
			case 5:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 0, Tools.setOffX + 560, 9670 },
						{ 2, Tools.setOffX + 400, 8470 },
						{ 0, Tools.setOffX + 240, 5350 },
						{ 2, Tools.setOffX + 200, 1870 } };
				break;
			case 6:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 600, 6390 },
						{ 1, Tools.setOffX + 160, 4150 } };
				break;
			case 7:
				rankRoles = new int[][] { { 5, 400, 9220, 64 }, };
				engine.initRank_8();
				break;
			}
			break;
		case 3:
			MyGameCanvas.playMusic(4);
			shenZiHP = 0;
			switch (sgameRank) {
			case 0:
				rankRoles = new int[][] { { 5, 400, 9220, 64 },

				{ 0, Tools.setOffX + 240, 3990 },
						{ -1, Tools.setOffX + 200, 2470 }, };
				break;
			case 1:
				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 0, Tools.setOffX + 200, 5030 },
						{ -1, Tools.setOffX + 200, 2950 },
						{ -1, Tools.setOffX + 520, 2550 }, };
				break;
			case 2:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 0, Tools.setOffX + 560, 9790 },
						{ 2, Tools.setOffX + 520, 8190 },
						{ -1, Tools.setOffX + 200, 5310 },
						{ 0, Tools.setOffX + 440, 5830 } };
				break;
			case 3:
				shenZiHP = 3;
				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 1000, Tools.setOffY + 200 } };
				break;
			case 4:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 520, 8190 },
						{ -1, Tools.setOffX + 280, 5430 },
						{ 0, Tools.setOffX + 360, 2510 } };
				break;
			case 5:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 160, 10150 },
						{ 0, Tools.setOffX + 360, 9550 },
						{ -1, Tools.setOffX + 640, 8470 },
						{ -1, Tools.setOffX + 200, 1790 },
						{ 0, Tools.setOffX + 240, 5630 } };
				break;
			case 6:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 520, 9950 },
						{ 2, Tools.setOffX + 200, 7910 },
						{ -1, Tools.setOffX + 400, 6230 },
						{ 2, Tools.setOffX + 360, 5630 } };
				break;
			case 7:
				rankRoles = new int[][] { { 5, 400, 9220, 64 }, };
				engine.initRank_8();
				break;
			}
			break;
		case 4:
			MyGameCanvas.playMusic(5);
			shenZiHP = 0;
			switch (sgameRank) {
			case 0:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 200, 7110 },
						{ 0, Tools.setOffX + 200, 3950 } };
				break;
			case 1:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 0, Tools.setOffX + 720, 5150 },
						{ 2, Tools.setOffX + 240, 3030 }, };
				break;
			case 2:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 0, Tools.setOffX + 560, 5750 },
						{ 0, Tools.setOffX + 440, 4150 },
						{ -1, Tools.setOffX + 240, 2390 } };
				break;
			case 3:
				shenZiHP = 3;
				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 3, Tools.setOffX + 1000, 10000 } };
				break;
			case 4:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 0, Tools.setOffX + 200, 9710 },
						{ 0, Tools.setOffX + 440, 8950 },
						{ 1, Tools.setOffX + 680, 8710 },
						{ 1, Tools.setOffX + 360, 3080 },
						{ 0, Tools.setOffX + 200, 6150 } };
				break;
			case 5:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 0, Tools.setOffX + 640, 9650 },
						{ 0, Tools.setOffX + 560, 9010 },
						{ 2, Tools.setOffX + 440, 8650 },
						{ 1, Tools.setOffX + 280, 4860 },
						{ 0, Tools.setOffX + 480, 7410 },
						{ 1, Tools.setOffX + 480, 5420 } };
				break;
			case 6:

				rankRoles = new int[][] { { 5, 400, 9220, 64 },
						{ 1, Tools.setOffX + 160, 8670 },
						{ 0, Tools.setOffX + 680, 7110 },
						{ -1, Tools.setOffX + 200, 4550 },
						{ -1, Tools.setOffX + 240, 4190 } };
				break;
			case 7:
				rankRoles = new int[][] { { 5, 400, 9220, 64 }, };
				engine.initRank_8();
				break;
			}
			break;
		}
	}

	/************** 初始精灵 ***************/
	void initSprite() {
		// Both tables are indexed by type, so only types 0..8 work here. For example, type 2 gives
		// roleAttackArea 136 (68 doubled) and double_attack 8.
		int[] attackArea = { 40, 160, 68, 45, 50, 70, 60, 150, 84 };
		// 攻击范围
		int[] double_attack = { 3, 5, 8, 12, 0, 15, 18, 21, 25 };
		// 暴击
		x = -10;
		// Picks a random lane, except TYPE_ROLE_圆盾兵, which is always placed on the middle lane.
		y_layerRoad = GameRandom.result(3);
		y = y_pos[y_layerRoad];
		if (this.type == TYPE_ROLE_圆盾兵) {
			y = y_pos2;
			y_layerRoad = 1;
		}
		setDir((byte) 1);
		isLeft = false;
		// Attack and hp come from the shop level stored in GameMenuItem.propLeavelData for this
		// type.
		roleAttackArea = attackArea[type] * 2;
		this.double_attack = double_attack[type];
		attack = MyGameCanvas.menuItem.getPropAttack(type,
				GameMenuItem.propLeavelData[type]);
		this.hp = this.hp_max = MyGameCanvas.menuItem.getPropHp(type,
				GameMenuItem.propLeavelData[type]);
		// Formation 0 raises attack by a percentage and formation 1 raises hp. For example, attack
		// 100 with an effect of 20 becomes 120. The chained assignment sets hp and hp_max
		// together.
		if (GameMenuItem.zhenfaIndex == 0) {
			attack += attack * MyGameCanvas.menuItem
					.setZhengfaEff(GameMenuItem.zhenfaIndex) / 100;
		} else if (GameMenuItem.zhenfaIndex == 1) {
			hp = hp_max += hp_max * MyGameCanvas.menuItem
					.setZhengfaEff(GameMenuItem.zhenfaIndex) / 100;
		}
	}

	/**
	 * Sets type and tables, gives hp 10 and queues status 0x15 (21).
	 */
	void init(byte type) {
		this.type = type;
		initData(this.type);
		hp_max = 10;
		hp = 10;
		setStatus(0x15);
		// TYPE_ROLE_MENUSKILL has no break, so it gets hp 200 and then also takes the middle lane
		// like TYPE_ROLE.
		switch (this.type) {
		case TYPE_ROLE_MENUSKILL:

			hp_max = 200;
			hp = 200;
		case TYPE_ROLE:
			y_layerRoad = 1;
			break;
		}
		// Box first, so startPosX and startPosY record the position after setup.
		getBox();
		startPosX = x;
		startPosY = y;
	}

	int getY_layerRoad(GameRole role) {
		return role.y_layerRoad;
	}

	/************** 主角 ***************/
	public void initRole(int bgameRank, int sgameRank) {
		// curStatus 21 with nextStatus 7 means the first move() switches straight into falling
		// status 7 from index 0.
		this.speedY = 6;
		this.nextStatus = 7;
		this.curStatus = 21;
		this.index = 0;
		this.injureTime = 0;
		setType(TYPE_ROLE);
		// Sets the start y for the chapter and stage; x is then fixed at 400.
		initRoleY(bgameRank, sgameRank);
		x = 400;

		MyGameCanvas.menuItem.initRoleEquipProp();
		initProp(level);
		this.startPosY = y;
		isAuto = false;
		sx = x;
		sy = y + RoadLine;
		hp = hp_max;
		// mp is filled here and then zeroed below, so a new run always starts with empty mp and no
		// food.
		mp = mp_max;
		initData(type);
		food = 0;
		mp = 0;
		this.speedX = 0;
	}

	int roleMoxeX;

	/**
	 * Moves by mx, my against map tiles. Every blocked axis snaps to a tile edge instead of
	 * moving, and status changes for landing or falling are decided here.
	 */
	public void roleMove(int mx, int my) {
		getBox();
		GameMap map = GameEngine.map;
		int w = 20;
		// Probe offset for the leading edge: disX + mx when moving left, plus the width 20 when
		// moving right or standing facing right. For example, disX -10 and mx 5 gives 15.
		int dx = disX + mx + (mx < 0 ? 0 : (mx == 0 ? (this.isLeft ? 0 : w)
				: w));
		if (mx != 0) {
			// Both the feet and the head (y - h) must be free. Otherwise x snaps: moving left puts
			// x at the start of the next tile column after the blocking one, and moving right puts
			// it 21 pixels before the blocking column.
			if (map.canRun(x + dx, y) && map.canRun(x + dx, y - h)) {
				x += mx;
			} else if (mx < 0) {
				x = (short) ((((x + dx) / GameMap.tileWidth) * GameMap.tileWidth) + GameMap.tileWidth);
			} else {
				x = (short) ((((x + dx) / GameMap.tileWidth) * GameMap.tileWidth) - w - 1);
			}
		}
		// Falling checks two points 5 pixels either side of x. A ladder tile or a floor stops the
		// fall and puts y one pixel above the tile row boundary.
		if (my > 0) { // 下落
			if (map.canFall(x + 5, y + my) && map.canFall(x - 5, y + my)) {
				if (map.isLadder(x + 10, y + my)) {
					toStopStatus();
					y = (short) ((((y + my) / GameMap.tileHight) * GameMap.tileHight) - 1);
				} else {
					y += my;
					// isDrop is only raised outside the listed jump, fall, hurt and special
					// statuses, so walking off an edge switches to fall status 15 while an ongoing
					// jump keeps its status.
					if (curStatus != 0xf && curStatus != 7 && curStatus != 0x1d
							&& curStatus != 0x11 && curStatus != 0x64
							&& curStatus != 0x65 && curStatus != 8
							&& curStatus != 40 && curStatus != 0x19) {
						isDrop = true;
					}
				}
			} else {
				toStopStatus();
				y = (short) ((((y + my) / GameMap.tileHight) * GameMap.tileHight) - 1);
			}
		} else if (my < 0) { // 上升
			// Hitting a ceiling snaps y below the blocking row, adding h and 13, and marks a drop.
			if (map.canUp(x, y + my - h) && map.canUp(x + w, y + my - h)) {
				y += my;
			} else {
				y = (short) (((((y + my - h) / GameMap.tileHight) * GameMap.tileHight) + GameMap.tileHight + h) + 13);
				isDrop = true;
			}
		}
		// Slant tiles set y from x's position inside the tile, one rising and one falling, so the
		// role follows the slope while descending.
		if (map.canSlant_LEFT(x, y) && my > 0) {
			toStopStatus();
			y = (short) ((((y / GameMap.tileHight) * GameMap.tileHight) + GameMap.tileHight) - ((x + 10 + disX) % GameMap.tileHight) - 1);
		} else if (map.canSlant_RIGHT(x, y) && my > 0) {
			Log.i("canSlant_RIGHT", "true :");
			toStopStatus();
			y = (short) ((((y / GameMap.tileHight) * GameMap.tileHight) + ((x + 10 + disX) % GameMap.tileHight)) - 1);
		} else if (isDrop) {
			setStatus(0xf);
		}
		// Cleared on every call so each movement step decides afresh.
		isDrop = false;
		// During normal play only, x is kept within 0 and mapSize[0] * mapHight - w, and y stays
		// at least 10. Scripts and automatic control may leave those bounds.
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY && !engine.isScript && !isAuto) { // 上限
			x = (short) Math.max(0, x);
			x = (short) Math.min(x, map.mapSize[0] * GameMap.mapHight - w);
			y = (short) Math.max(10, y);
		}
	}

	/**
	 * Fixed start heights per chapter and stage. For example, chapter 0 stage 4 starts at y 9810,
	 * while sMapY is 9930.
	 */
	void initRoleY(int bgameRank, int sgameRank) {
		switch (bgameRank) {

		case 0:
			switch (sgameRank) {
			case 0:
				y = 4500 - 85;
				sMapY = y;
				break;
			case 1:
				y = 8300 - 80;
				sMapY = y;
				break;
			case 2:

				y = 9900 - 80;
				sMapY = y;
				break;
			case 3:

				y = 4900 - 80;
				sMapY = y;
				break;
			case 4:
				y = 9880 - 70;
				sMapY = 9930;
				break;
			case 5:
				y = 10100 - 80;
				sMapY = y;
				break;
			case 6:
				y = 9500 - 80;
				sMapY = y;
				break;
			case 7:
				y = 4900 - 80;
				sMapY = y;
				break;
			}
			break;
		case 1:
			switch (sgameRank) {
			case 0:
				y = 5780 - 80;
				sMapY = 5740;
				break;
			case 1:
				y = 5500 - 80;
				sMapY = 5460;
				break;
			case 2:

				y = 10820 - 80;
				sMapY = 10820;
				break;
			case 3:

				y = 4900 - 80;
				sMapY = y;
				break;
			case 4:
				y = 9500 - 80;
				sMapY = y;
				break;
			case 5:
				y = 9560 - 80;
				sMapY = y;
				break;
			case 6:
				y = 9180 - 80;
				sMapY = y;
				break;
			case 7:
				y = 4880 - 80;
				sMapY = y;
				break;
			}
			break;
		case 2:
			switch (sgameRank) {
			case 0:
				y = 5500 - 80;
				sMapY = 5460;
				break;
			case 1:
				y = 5980 - 80;
				sMapY = 5940;
				break;
			case 2:

				y = 11080 - 60;
				sMapY = y;
				break;
			case 3:

				y = 4900 - 80;
				sMapY = y;
				break;
			case 4:
				y = 10880 - 60;
				sMapY = y;
				break;
			case 5:
				y = 10680 - 60;
				sMapY = y;
				break;
			case 6:
				y = 6800 - 80;
				sMapY = y;
				break;
			case 7:
				y = 4880 - 80;
				sMapY = y;
				break;
			}
			break;
		case 3:
			switch (sgameRank) {
			case 0:
				y = 5980 - 80;
				sMapY = 5940;
				break;
			case 1:
				y = 5980 - 80;
				sMapY = 5940;
				break;
			case 2:
				y = 10880 - 60;
				sMapY = y;
				break;
			case 3:

				y = 4760 - 80;
				sMapY = 4880;
				break;
			case 4:
				y = 10880 - 60;
				sMapY = y;
				break;
			case 5:
				y = 10960 - 60;
				sMapY = 10940;
				break;
			case 6:
				y = 10960 - 60;
				sMapY = 10940;
				break;
			case 7:
				y = 4880 - 80;
				sMapY = y;
				break;
			}
			break;
		case 4:
			switch (sgameRank) {
			case 0:
				y = 9580 - 80;
				sMapY = 9540;
				break;
			case 1:
				y = 6380 - 80;
				sMapY = 6340;
				break;
			case 2:

				y = 6780 - 80;
				sMapY = 6740;
				break;
			case 3:

				y = 4900 - 80;
				sMapY = y;
				break;
			case 4:
				y = 11080 - 70;
				sMapY = y;
				break;
			case 5:
				y = 9900 - 80;
				sMapY = y;
				break;
			case 6:
				y = 9500 - 80;
				sMapY = y;
				break;
			case 7:
				y = 4880 - 80;
				sMapY = y;
				break;
			}
			break;
		}
	}

	/**
	 * Landing only applies from the air or hurt statuses 15, 7, 29, 17 and 25. Idle 9 starts on
	 * frame 3.
	 */
	private void toStopStatus() {
		Log.i("toStopStatus", "toStopStatus :");
		if (curStatus == 15 || curStatus == 7 || curStatus == 29
				|| curStatus == 17 || curStatus == 25) {
			if (this.isdead) { // 死亡
				setStatus(8);
			} else {
				curIndex = 3;
				setStatus(9);
			}
		}
	}

	/**
	 * Position history. setXY writes slot 0 of this role and shifts slots 0..5 of the other role
	 * into 1..6; slots 7..10 are never shifted.
	 */
	int[] lastX = new int[11];
	int[] lastY = new int[11];
	boolean isRole;

	public void setXY(GameRole other) {

		this.lastX[0] = this.x;
		this.lastY[0] = this.y;
		// The other role's history only advances while it walks or is in jump or fall statuses 21,
		// 15, 6 and 7.
		if (other.curStatus == 21 || other.curStatus == 15
				|| other.curStatus == 6 || other.curStatus == 7) {
			for (int i = 6; i > 0; i--) {
				other.lastX[i] = other.lastX[i - 1];
				other.lastY[i] = other.lastY[i - 1];
			}

		}

		this.isLeft = other.isLeft;
	}

	/**
	 * Per-frame update for player-side types; other types only get their box refreshed.
	 */
	public void move() {
		if (data == null) {
			initData(type);
		}
		// Screen coordinates are rebuilt each frame from y and by, or from the board offset.
		sx = 0;
		sy = 0;
		// Commits the status queued by setStatus and restarts its animation row.
		if (nextStatus != curStatus) {
			this.index = 0;
			this.curStatus = nextStatus;
		}
		// Counts down the invulnerability frames set by InjureEnemy (4) and InjureRole (15).
		if (injureTime > 0) {
			injureTime--;
		}

		switch (type) {

		case TYPE_ROLE:
			// At zero hp every handled type goes to status 8, gives up control and darkens the
			// screen. Status 19 lifts the darkness again.
			if (hp <= 0 && curStatus != 8 && curStatus != 19) {
				this.setStatus(8);
				isAuto = true;
				GameEngine.canvas.isDark = true;
			}
			if (curStatus == 19) {
				GameEngine.canvas.isDark = false;
			}
			moveRole(motion);
			sy += this.y + this.by;
			sx = this.x;
			break;
		case TYPE_ROLE1:
			if (hp <= 0 && curStatus != 8 && curStatus != 19) {
				this.setStatus(8);
				isAuto = true;
				GameEngine.canvas.isDark = true;
			}
			if (curStatus == 19) {
				GameEngine.canvas.isDark = false;
			}
			moveRole(motion);
			sy += this.y + this.by;
			sx = this.x;
			break;
		case TYPE_ROLE2:
			if (hp <= 0 && curStatus != 8 && curStatus != 19) {
				this.setStatus(8);
				isAuto = true;
				GameEngine.canvas.isDark = true;
			}
			if (curStatus == 19) {
				GameEngine.canvas.isDark = false;
			}
			moveRole(motion);
			sy += this.y + this.by;
			sx = this.x;
			break;

		case TYPE_ROLE3:
			if (hp <= 0 && curStatus != 8 && curStatus != 19) {
				this.setStatus(8);
				isAuto = true;
				GameEngine.canvas.isDark = true;
			}
			if (curStatus == 19) {
				GameEngine.canvas.isDark = false;
			}
			moveRole(motion);
			sy += this.y + this.by;
			sx = this.x;
			break;

		case TYPE_ROLE4:
			if (hp <= 0 && curStatus != 8 && curStatus != 19) {
				this.setStatus(8);
				isAuto = true;
				GameEngine.canvas.isDark = true;
			}
			if (curStatus == 19) {
				GameEngine.canvas.isDark = false;
			}
			moveRole(motion);
			sy += this.y + this.by;
			sx = this.x;
			break;
		// The board is placed from gunzi and stax, not from its own x, at a fixed height 380 below
		// Tools.setOffY.
		case TYPE_MUBAN:
			sx = 100;
			if (hp <= 0 && curStatus != 8 && curStatus != 19) {
				this.setStatus(8);
				isAuto = true;
				GameEngine.canvas.isDark = true;
			}
			if (curStatus == 19) {
				GameEngine.canvas.isDark = false;
			}
			moveRole(motion);
			sy += Tools.setOffY + 480 - 100;
			sx = Tools.setOffX + gunzi + stax;
			break;
		case TYPE_SHITOU:
			if (hp <= 0 && curStatus != 8 && curStatus != 19) {
				this.setStatus(8);
				isAuto = true;
				GameEngine.canvas.isDark = true;
			}
			if (curStatus == 19) {
				GameEngine.canvas.isDark = false;
			}
			moveRole(motion);
			sy += this.y + this.by;
			sx = this.x;
			break;

		}
		// Refreshes the hit boxes for the curIndex chosen in this frame.
		getBox();
	}

	/**
	 * Only acts in walk status 0x15. Once role is within AttackRange of emy on x, there is a 30
	 * percent chance of status 12 and otherwise status 10. The status is queued on this object,
	 * whichever role is passed.
	 */
	void AI_role(GameInterface role, GameInterface emy, int AttackRange) {
		switch (role.curStatus) {
		case 0x15:
			if (role.x - emy.x < AttackRange) {
				if (GameRandom.isSuccess(30)) {
					setStatus(12);
				} else {
					setStatus(10);
				}
			}
			break;

		}

	}

	/**
	 * Resets the body box to fixed sizes, then reads the attack box and collision box for curIndex
	 * from data[1], mirrored by facing.
	 */
	public void getBox() {
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		// If the lookup throws, the error is printed and attackBox and coxBox keep their previous
		// values.
		try {
			attackBox = hitArea(data[1], curIndex, true, isLeft ? false : true);
			coxBox = hitArea(data[1], curIndex, false, isLeft ? false : true);

		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("getBox type:" + type + "   " + curIndex);
		}
	}

	/**
	 * Bounds grow with the rank. Rank 12 gives GameRandom.result(17, 23).
	 */
	int enemyMoney() {
		int rank = GameEngine.gameRank;
		return GameRandom.result(rank + 5, rank + 10 + rank / 10);
	}

	public void upleavel(GameRole role, int exp) {
		// The goods bonus and the zhenfa bonus below are percentages: exp 30 and prop 5 give 31.
		int gainedExp = exp
				+ exp
				* MyGameCanvas.menuItem.setGoodsProp(4)
				/ 100;
		// Formation 4 adds a further percentage of the base exp, not of the already boosted
		// gainedExp.
		if (GameMenuItem.zhenfaIndex == 4) {
			gainedExp += exp
					* MyGameCanvas.menuItem
							.setZhengfaEff(GameMenuItem.zhenfaIndex) / 100;
		}
		role.exp += gainedExp;
		// Money uses the same scheme: goods prop 2 as a percentage, plus the formation 3 effect on
		// the base amount.
		int money = enemyMoney();
		int total = money + money
				* MyGameCanvas.menuItem
						.setGoodsProp(2) / 100;
		if (GameMenuItem.zhenfaIndex == 3) {
			total += money
					* MyGameCanvas.menuItem
							.setZhengfaEff(GameMenuItem.zhenfaIndex) / 100;
		}
		GameMenuItem.addMoney(total);
		// On level-up exp restarts at 0, so any surplus is dropped. hp and mp refill and status
		// 0x12 (18) plays the level-up effect on its first frame.
		if (role.exp >= role.exp_up) {
			initDing();
			role.level++;
			role.exp = 0;
			MyGameCanvas.menuItem.initRoleEquipProp();
			role.hp = role.hp_max;
			role.mp = role.mp_max;
			role.setStatus(0x12);
		}
	}

	public void dead() {
	}

	/**
	 * Linear search for the motion row whose first column equals the status. It returns -1 for
	 * null data or no match; moveRole and moveSprite do nothing on -1.
	 */
	public int getStatusNum(int curS, short[][] data) {
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				if (data[i][0] == curS) {
					return i;
				}
			}
		} else {
			return -1;
		}
		return -1;
	}

	/**
	 * Same search, but column 1 must also match dir. There is no null check here.
	 */
	public int getStatusNum_dir(int curS, int dir, short[][] data) {

		for (int i = 0; i < data.length; i++) {
			if (data[i][0] == curS && data[i][1] == dir) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Sets the engine's ding timer to 7.
	 */
	public void initDing() {
		engine.dingTime = 7;
	}

	int skillIndex;

	/**
	 * skillIndex was set in ctrl as the goods skill id minus 8. Each case spawns a shot through
	 * engine.addToVector with its own projectile id and offsets.
	 */
	void initSkill() {
		switch (skillIndex) {
		case 0:

			engine.addToVector(x + 195, y - 20, 28, isLeft, 20, 0, 0, 0, 0,
					GameEngine.roleShot, y + 1);
			// Most cases replace attack with the skill's goods prop; cases 3 and 5 keep the
			// current attack.
			attack = MyGameCanvas.menuItem.setGoodsProp(8);
			break;
		case 1:
			engine.addToVector(x + 180, y + 40, 31, isLeft, 20, 0, 0, 0, 0,
					GameEngine.roleShot, y + 1);
			attack = MyGameCanvas.menuItem.setGoodsProp(9);
			break;
		case 2:
			attack = MyGameCanvas.menuItem.setGoodsProp(10);
			// checkEle returns -1 when it finds no enemy; the shot then lands 200 ahead of x,
			// otherwise at that enemy's x. y is fixed at 177.
			int enemyIndex = engine.checkEle();
			Log.i("skill2", enemyIndex + "");
			if (enemyIndex == -1) { // 默认攻击
				engine.addToVector(x + 200, 177, 29, isLeft, 30, 0, 0, 0, 0,
						GameEngine.roleShot, y + 1);
			} else {
				GameRole enemy = engine.enemys.elementAt(enemyIndex);
				engine.addToVector(enemy.x, 177, 29, isLeft, 30, 0, 0, 0, 0,
						GameEngine.roleShot, y + 1);
			}

			break;
		case 3:
			engine.addToVector(x, y, 33, isLeft, 30, 0, 0, 0, 0,
					GameEngine.roleShot, y + 1);
			break;
		case 4:
			attack = MyGameCanvas.menuItem.setGoodsProp(12);
			engine.addToVector(x + 170, y - 10, 30, isLeft, 70, 0, 0, 0, 0,
					GameEngine.roleShot, y + 1);
			break;
		case 5:
			engine.addToVector(x + 15, y - 50, 32, isLeft, 30, 0, 0, 0, 0,
					GameEngine.roleShot, y + 1);
			break;
		}
	}

	/**
	 * Gravity. Both branches add 3 while gravity keeps its default, so a jump starting at -50 turns
	 * positive after 17 frames (-50 + 51 = 1).
	 */
	void setSpeedY() {
		// Inside the -9..9 band the step is a fixed 3, so changing gravity only alters fast rises
		// and falls.
		if (speedY > -10 && speedY < 10) {
			speedY += 3;
		} else {
			speedY += gravity;
		}
	}

	/**
	 * Each motion row holds the status in column 0, the next status in column 1 and frame indices
	 * from column 2; index walks those frames.
	 */
	public void moveRole(short[][] motion) {
		int n = getStatusNum(curStatus, motion);
		if (n != -1) {
			// Picks this frame's sprite, which getBox and paint use.
			curIndex = motion[n][index + 2];
			switch (curStatus) {
			// A jump starts at speedY -50 on its first frame. With speedX of 4 or more the move is
			// split into four quarter steps so each tile probe covers a shorter distance.
			case 6:
				if (index == 0) {
					this.speedY = -50;
				}
				setSpeedY();
				if (speedX >= 4) {
					roleMove(speedX / 4, speedY / 4);
					roleMove(speedX / 4, speedY / 4);
					roleMove(speedX / 4, speedY / 4);
					roleMove(speedX / 4, speedY / 4);
				} else {
					roleMove(speedX, speedY);
				}
				// Switches to falling once speedY turns positive. The return skips the index
				// increment so status 7 starts cleanly at frame 0.
				if (speedY > 0) {
					setStatus(7);
					return;
				}
				break;
			case 7:
				isXunaFeng = false;
				// For ints this band only holds -50, meaning a fall entered right at jump start;
				// horizontal speed is dropped.
				if (speedY < -50 + 1 && speedY > -50 - 1) {
					speedY = -50;
					speedX = 0;
				}
				// TYPE_ROLE4 resets speedY to 0 every frame, so after setSpeedY it descends a
				// constant 3 per step.
				if (type == TYPE_ROLE4) {
					speedY = 0;
				}
				setSpeedY();
				if (speedX >= 4) {
					roleMove(speedX / 4, speedY / 4);
					roleMove(speedX / 4, speedY / 4);
					roleMove(speedX / 4, speedY / 4);
					roleMove(speedX / 4, speedY / 4);
				} else {
					roleMove(speedX, speedY);
				}

				break;
			// Statuses 8 and 19 switch the canvas to ST_PASS_EFFECT on every frame they run.
			case 8:
				MyGameCanvas.setST(MyGameCanvas.ST_PASS_EFFECT);
				break;
			// Idle keeps probing 10 pixels down so walking off a ledge starts a fall. It also sets
			// isRole, which InjureRole requires before it deals damage.
			case 9:
				drawOffsetY = 0;
				roleMove(0, 10);
				isRole = true;
				break;
			case 10:
				break;
			case 12:
			case 15:

				break;
			case 53:
				x += 10;
				break;
			case 17:
				break;
			case 18: // 升级
				// The level-up effect is added once, on the row's first frame.
				if (index == 0) {
					GameEngine.AddBlastEffectList(x, y, (byte) 22, 0, 0, y);
				}
				break;
			case 19:
				MyGameCanvas.setST(MyGameCanvas.ST_PASS_EFFECT);
				break;
			case 0x15:
				break;
			case 72:
				roleMove(0, 0);
				break;
			case 97:
				roleMove(speedX / 2, speedY / 2);
				break;
			// A small jump at -30, moved in two half steps per frame, that becomes the hammer
			// status 100 on descent.
			case 98:
				if (index == 0) {
					speedY = -30;
				}
				setSpeedY();
				roleMove(speedX / 2, speedY / 2);
				roleMove(speedX / 2, speedY / 2);
				if (speedY > 0) {
					setStatus(100);
					return;
				}
				break;
			case 100: // 铁锤状态
				// Keeps falling in two half steps per frame.
				setSpeedY();
				roleMove(speedX / 2, speedY / 2);
				roleMove(speedX / 2, speedY / 2);
				// Counts frames in the hammer state. After 200 the role leaves it for the jump 6.
				tieChui++;
				if (tieChui > 200) {
					setStatus(6);
					tieChui = 0;
				}
				break;
			// Rises a flat 50 each frame; roleMove's ceiling check is what stops it.
			case 101:
				speedY = -50;
				roleMove(0, speedY);
				break;
			case 102:
				roleMove(0, 0);
				break;
			// Other statuses only move through the row, except that a queued idle is turned into a
			// jump.
			default:
				if (this.nextStatus == 9) {
					setStatus(6);
				}
				break;
			}
			// At the row's end, a row whose next status equals its own loops; otherwise the next
			// status is queued.
			index++;
			if (index == motion[n].length - 2) {
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setStatus(motion[n][1]);
				}
			}

		}
	}

	/**
	 * isEnemy picks which list checkAttack scans, engine.sprites for enemies and engine.enemys for
	 * sprites.
	 */
	public void moveSprite(short[][] motion, boolean isEnemy) {
		int n = getStatusNum(curStatus, motion);
		if (n != -1) {
			// While walking, a true result from checkAttack, or for enemies from checkRoleAttack,
			// freezes the animation for this frame, since those checks presumably take over the
			// status.
			if (curStatus == 21 && engine.checkAttack(this, isEnemy ? engine.sprites : engine.enemys)) {
			} else {
				if (curStatus == 21 && isEnemy && engine.checkRoleAttack(this)) {
				} else {
					curIndex = motion[n][index + 2];
					switch (curStatus) {
					// Status 12 adds an effect on frame 5 and then falls through into the status
					// 10 case, so both attacks call initShot.
					case 12:
						if (index == 5) {
							GameEngine.AddBlastEffectList(x, y - 60, (byte) 36, 0, y + 5, 0);
						}
					// initShot itself checks type and index, so calling it on every attack frame
					// is expected.
					case 10:
						initShot();
						break;
					case 21:
						isAttack = false;
						roleMove(dir == 1 ? speedX : -speedX, 0);
						drawOffsetY = 0;
						break;
					// Stays defending while engine.isDefend holds; otherwise it goes back to
					// walking and skips this frame's increment.
					case 38:
						if (engine.isDefend(this, isEnemy ? engine.sprites : engine.enemys)) {
						} else {
							setStatus(21);
							return;
						}
						break;
					// Hurt and knock-back statuses push the actor 10 pixels away from its facing
					// during the first 5 frames.
					case 8:
					case 43:
						isAttack = false;
						if (index < 5) {
							roleMove(dir == 1 ? -10 : 10, 0);
						}
						drawOffsetY = 0;
						break;
					default:
						break;
					}
					index++;
					// Returning to walk 0x15 at a row's end also clears isAttack.
					if (index == motion[n].length - 2) {
						if (motion[n][0] == motion[n][1]) {
							index = 0;
						} else {
							setStatus(motion[n][1]);
							if (motion[n][1] == 0x15) {
								isAttack = false;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fires each type's projectile or effect on fixed animation frames, so timing depends on the
	 * motion tables.
	 */
	void initShot() {
		switch (type) {
		case TYPE_ROLE_术士:
			if (index == 5) {
				engine.addToVector(x + 63, y, curStatus == 10 ? 4 : 5, isLeft, 10, 0, 0, 0, 0,
						GameEngine.roleShot, y + 1);
			}
			break;
		// checkBoom gives -1 for no target, -2 for the player and otherwise a sprite index. The
		// target x is spread by up to 5 pixels with GameRandom.result.
		case TYPE_ENEMY_赵云:
			if ((index == 12) || ((curStatus == 12) && (index == 18))
					|| ((curStatus == 12) && (index == 23))) {
				// A sprite target uses a steeper throw (-50) than the player target (-25).
				int spriteIndex = engine.checkBoom();
				if (spriteIndex != -1) {
					if (spriteIndex == -2) {
						engine.addToVector(x + (isLeft ? -46 : 0), y - 30, 23,
								isLeft, 0, -25, GameRandom.result(
										GameEngine.role.x - 5,
										GameEngine.role.x + 5),
								GameEngine.role.y + 50, 0, GameEngine.enemyShot,
								y + 1);
					} else {
						GameRole sprite = engine.sprites.elementAt(spriteIndex);
						engine.addToVector(x + (isLeft ? -46 : 0), y + 10, 23,
								isLeft, 0, -50, GameRandom.result(sprite.x - 5,
										sprite.x + 5), sprite.y + 50, 0,
								GameEngine.enemyShot, y + 1);
					}
				}
			}
			break;
		case TYPE_ENEMY_巫师:
			if (index == 4) {
				engine.addToVector(x + (isLeft ? -50 : 20), y + 25,
						20, isLeft, -10, 0, 0,
						0, 0, GameEngine.enemyShot, y + 1);
			}
			break;
		// Status 0xa (10) fires projectile 21 and any other attack fires 22; the spawn x depends
		// on facing.
		case TYPE_ENEMY_弓箭手:
			if (index == 4) {
				engine.addToVector(x + (isLeft ? -50 : 20), y + 12, curStatus == 0xa ? 21 : 22, isLeft, -15, 0, 0, 0, 0, GameEngine.enemyShot, y + 1);
			}
			break;
		case TYPE_ENEMY_连弩兵:
			if (index == 6 || index == 9) {
				engine.addToVector(x + (isLeft ? -50 : 20), y + 20, (curStatus == 0xa ? 21 : 22), isLeft, -15, 0, 0, 0, 0, GameEngine.enemyShot, y + 1);
			}
			break;
		case TYPE_ENEMY_关羽:
			if (curStatus == 10) {
				if (index == 6) {
					GameEngine.AddBlastEffectList(x - 40, 202, (byte) 67, 0, y, 0);
					GameEngine.AddBlastEffectList(x - 40, 182, (byte) 67, 0, y, 0);
				}
			}
			if (curStatus == 12) {
				if (index == 6) {
					GameEngine.AddBlastEffectList(x - 40, 202, (byte) 67, 0, y, 0);
				}
				if (index == 10) {
					GameEngine.AddBlastEffectList(x + 30, 182, (byte) 67, 0, y, 0);
				}
				if ((curStatus == 12) && (index == 15)) {
					GameEngine.AddBlastEffectList(x - 40, 182, (byte) 67, 0, y, 0);
				}
				if ((curStatus == 12) && (index == 20)) {
					GameEngine.AddBlastEffectList(x + 30, 202, (byte) 67, 0, y, 0);
				}
			}
			break;

		case TYPE_ENEMY_刘备:
			if ((index == 13)) {
				engine.addToVector(x + (isLeft ? -50 : 20), y - 40, 25, isLeft,
						-30, 0, 0, 0, 0, GameEngine.enemyShot, y + 1);
			}
			if ((index == 18)) {
				engine.addToVector(x + (isLeft ? -50 : 20), y - 40, 25, isLeft,
						-30, 0, 0, 0, 0, GameEngine.enemyShot, y + 1);
			}
			break;
		case TYPE_ENEMY_张飞:
			if (index == 6 && curStatus == 12) {
				engine.addToVector(x + (isLeft ? -200 : 0), y - 40, 26, isLeft,
						0, 0, 0, 0, 0, GameEngine.enemyShot, y + 1 + 5);
			}
			break;
		// Frame 2 fires in any attack status; frames 5 and 8 only in status 12.
		case TYPE_ENEMY_孙坚:
			if ((index == 2) || (curStatus == 12 && index == 5) || (curStatus == 12 && index == 8)) {
				engine.addToVector(x + (isLeft ? -50 : 20), y, 27, isLeft, -30,
						0, 0, 0, 0, GameEngine.enemyShot, y + 1);
			}
			break;
		}
	}

	public void drawLifeBarBoss(int x, int y) {
	}

	public void drawLifeBar(int x, int y) {
		short type = this.type;
	}

	public void drawHitArea() {
	}

	/**
	 * Draws at layer 502 with the vertical offset drawOffsetY.
	 */
	public void RolePaint() {
		GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy + drawOffsetY, data,
				this.isLeft, false, 502, 0, 0);
	}
	
	public void buttontime() {
		
	}

	/**
	 * Draws the actor after refreshing boxes. This is also where hp, mp and food are clamped to
	 * their maximums, since huifu adds bonuses without a cap.
	 */
	public void paint() {
		getBox();
		if (hp > hp_max) {
			hp = hp_max;
		}

		if (mp > mp_max) {
			mp = mp_max;
		}
		if (food > food_max) {
			food = food_max;
		}
		// A curIndex of -1 skips all drawing.
		if (curIndex != -1) {
			if (type != TYPE_ROLE && injureTime > 0) {
				drawLifeBar(sx - 20, sy - 60);
			}
			if (curStatus != 19) {
				// In the trap status 102, a role higher than setOffX + 150 is drawn 100 lower.
				if (curStatus == 102) {
					if (sy < Tools.setOffX + 150)
						sy += 100;
					if (sy > Tools.setOffX + 300 && sy < Tools.setOffX + 150)
						sy -= 100;
				}
				// The board sprite only appears while MunBanHP is at least 64. On stage 7 it is
				// drawn as the scroll image.
				if (curStatus != 102 && curStatus!= 53 && (type != TYPE_MUBAN || MunBanHP >= 64)) {
					if (type == TYPE_MUBAN && GameEngine.sgameRank == 7) {
						GameDraw.add_Image(PAK_IMAGES.IMG_JUANZHOU, sx, sy + 30, 3, (byte) 0, 100);

					} else if (type == TYPE_MUBAN) {
						GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy, data,
								isLeft, false, 100, 0, 0);
						if(MyGameCanvas.gameStatus!=MyGameCanvas.ST_HPRANK){
						GameDraw.add_Image(PAK_IMAGES.IMG_AN, sx - 30, sy + 10, 0, 0, 60,
								60, 0, 0, 1000);
						}

					} else {
						GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy, data,
								isLeft, false, 99, 0, 0);
					}

				}

				// Smoke under the board while ismb is false and MunBanHP is above 60.
				if (!ismb && type == TYPE_MUBAN) {
					if (MunBanHP > 60) {
						time++;
						// time cycles through 0..15, so time / 4 % 6 + 2 gives frames 2..5 and the
						// y offset steps through 0, 3, 6, 9.
						if (time > 15) {
							time = 0;
						}
						MyGameCanvas.data_mubanTX = GameDataInputStream
								.initData_2(PAK_BIN.BIN_TX2);
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_YANWU, time / 4 % 6 + 2, Tools.setOffX
								+ gunzi + stax,
								Tools.setOffY + 480 - 100 + time / 4 % 8 * 3,
								MyGameCanvas.data_mubanTX, this.isLeft, false, 3,
								0, 99);

					}
				}
				if (nextStatus == 97)
				{
					drawRoleTX(sx - 80, sy - 50, nextStatus);
				}
				drawFen(x, y, sx, sy);
				drawHitArea();
				chekShiTou();
			}
		}

	}

	public void chekShiTou() {

	}

	int time;
	int[][] xianjin;

	int[] count;

	/**
	 * Draws pickup effects over the role; x and y are world values and sx and sy screen values.
	 */
	public void drawFen(int x, int y, int sx, int sy) {
		// The magnet effect lasts 150 calls of drawFen and is then cleared. Its image cycles three
		// 160-pixel-wide frames every 2 ticks.
		if (isCiTie) {
			ciTieTime++;
			if (ciTieTime == 150) {
				ciTieTime = 0;
				isCiTie = false;
			}
			if (this.nextStatus != 102)
				GameDraw.add_Image(PAK_IMAGES.IMG_DAOJUTX, x - 160, y + 30, 0,
						(MyGameCanvas.gameTime / 2) % 3 * 160, 164, 150, 3, 1, 20000);
		}
		// The whirlwind effect reloads BIN_TX each call and cycles frames 4..6 unless the role is
		// trapped.
		if (isXunaFeng) {


			XFdata = GameDataInputStream.initData_2(PAK_BIN.BIN_TX);

			int[][] count = { { 177, 8, 118, 155 }, { 174, 175, 147, 186 },
					{ 173, 374, 145, 201 }, };
			if (this.curStatus != 102)
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_DAOJUTX, (MyGameCanvas.gameTime / 2) % 3 + 4, sx,
						sy - 35, XFdata, this.isLeft, false, y + 20, 0, 0);
						}
		// The trap row is chosen by type + 1, so TYPE_ROLE uses row 0 and TYPE_ROLE1 to TYPE_ROLE3
		// use rows 1 to 3.
		if(curStatus==102){
			xianjindata = GameDataInputStream.initData_2(PAK_BIN.BIN_XIANJIN);
			xianjin = new int[][] { { 0, 1, 2, 3, 4, 8 }, { 0, 1, 2, 3, 4, 7 },
					{ 0, 1, 2, 3, 4, 6 }, { 0, 1, 2, 3, 4, 5 }, };
			// roleTX follows gameTime / 4 % 6 until it reaches 5. For example, gameTime 20 gives
			// 5, and from then on the last column (8, 7, 6 or 5) stays.
			if (roleTX < 5) {
				roleTX = MyGameCanvas.gameTime / 4 % 6;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_XIANJIN, xianjin[type + 1][roleTX], WangX + 100,
					WangY-80, xianjindata, isLeft, false, 22, 0, 0);

			// Smoke plays for 30 calls while a helper is pending. time is shared with paint's
			// board smoke.
			if (wangTS != -1) {
				time++;
				if (time < 30) {
					MyGameCanvas.data_mubanTX = GameDataInputStream
							.initData_2(PAK_BIN.BIN_TX2);
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_YANWU, time / 8 % 6 + 2, x, y,
							MyGameCanvas.data_mubanTX, this.isLeft, false, y, 0, 1);
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_YANWU, time / 8 % 6 + 2, x + 40, y,
							MyGameCanvas.data_mubanTX, this.isLeft, false, y, 0, 1);

				}

			}
		}
	}

	/**
	 * Regeneration in normal play, driven by gameTime modulo the regen intervals, which initProp
	 * sets to 6.
	 */
	void huifu() {
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY) { // 更新食物
			// Food gains one per interval and is capped here.
			if ((MyGameCanvas.gameTime % foodhuifu_time) == 0) {
				food++;
				if (food > food_max) {
					food = food_max;
				}
			}
			// Every 20 ticks the goods props add food, mp and hp without a cap; paint clamps them
			// later.
			if ((MyGameCanvas.gameTime % 20) == 0) {
				food += MyGameCanvas.menuItem.setGoodsProp(0);
				mp += MyGameCanvas.menuItem.setGoodsProp(3);
				hp += MyGameCanvas.menuItem.setGoodsProp(6);
			}
			if (MyGameCanvas.gameTime % mphuifu_time == 0) {
				mp++;
				if (mp > mp_max) {
					mp = mp_max;
				}
			}
		}
	}

	void drawEle(int x, int y, int level) {

	}

	void drawWood(int x, int y, int level) {

	}

	void drawboom(int x, int y, int level) {

	}

	/**
	 * Input is ignored under automatic control and while engine.isScript or engine.isCg is set.
	 * Direction keys only act from idle status 9.
	 */
	public void ctrl(int KeyCode) {// 控制
		// Scripts and cutscenes block input; ctrlReleased checks only isAuto and isScript.
		if (isAuto || engine.isScript || engine.isCg) { // 不能操作
			return;
		}
		// Registers the key with the canvas before dispatch, so isPressed can see it later.
		MyGameCanvas.press(KeyCode);
		// In the tutorial, all keys go to engine.ctrlTeach instead.
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY && engine.isNewGame) {
			engine.ctrlTeach(KeyCode);
		} else {
			switch (KeyCode) {
			case MyGameCanvas.KEY_RS:
				GameMenuItem.setMenuStatus(0);
				break;
			// Spawns sprite m_index only when its build timer is done, it has a shop level and
			// food covers its cost. Food is deducted and the cooldown restarts from
			// getPropDelayTime.
			case MyGameCanvas.KEY_5:
			case MyGameCanvas.KEY_OK:
				if (engine.getBuildTime(m_index) <= 0
						&& GameMenuItem.propLeavelData[m_index] > 0) {
					if (food >= GameEngine.foodIndex[m_index]) {
						food -= GameEngine.foodIndex[m_index];
						GameEngine.propTimeIndex[m_index] = MyGameCanvas.menuItem.getPropDelayTime(m_index);
						engine.addSprites(m_index);
					}
				}
				break;
			case MyGameCanvas.KEY_UP:
			case MyGameCanvas.KEY_2:

				// Direction keys only act from idle 9: walk is queued and setDir records the
				// direction.
				if (curStatus == 9) {
					setStatus(0x15);
					setDir((byte) 2);
				}
				break;
			case MyGameCanvas.KEY_DOWN:
			case MyGameCanvas.KEY_8:
				if (curStatus == 9) {
					setStatus(0x15);
					setDir((byte) 3);
				}
				break;
			case MyGameCanvas.KEY_LEFT:
			case MyGameCanvas.KEY_4:
				if (curStatus == 9) {
					setStatus(0x15);
					setDir((byte) 0);
					isLeft = true;
				}
				break;
			case MyGameCanvas.KEY_RIGHT:
			case MyGameCanvas.KEY_6:
				if (curStatus == 9) {
					setStatus(0x15);
					setDir((byte) 1);
					isLeft = false;
				}
				break;
			case MyGameCanvas.KEY_LS:
				MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU);
				break;
			// Skill keys 0, star and sharp read goods skill slots 3, 2 and 4. skillIndex is
			// computed before the -1 check. mp is only spent when there is enough, and status 10
			// is queued.
			case MyGameCanvas.KEY_0:
				if (curStatus == 9) {
					skillIndex = GameMenuItem.goodsSkill[3] - 8;
					if (GameMenuItem.goodsSkill[3] != -1) {
						int skillMp = engine.getSkillMp(GameMenuItem.goodsSkill[3]);
						if (mp >= skillMp) {
							setStatus(10);
							mp -= skillMp;
						}
					}

				}
				break;

			case MyGameCanvas.KEY_STAR:
				if (curStatus == 9) {
					skillIndex = GameMenuItem.goodsSkill[2] - 8;
					if (GameMenuItem.goodsSkill[2] != -1) {
						int skillMp = engine.getSkillMp(GameMenuItem.goodsSkill[2]);
						if (mp >= skillMp) {
							setStatus(10);
							mp -= skillMp;
						}
					}

				}
				break;
			case MyGameCanvas.KEY_SHARP:
				if (curStatus == 9) {
					skillIndex = GameMenuItem.goodsSkill[4] - 8;
					if (GameMenuItem.goodsSkill[4] != -1) {
						int skillMp = engine.getSkillMp(GameMenuItem.goodsSkill[4]);
						if (mp >= skillMp) {
							setStatus(10);
							mp -= skillMp;
						}
					}
				}
				break;
			}

		}
	}

	/**
	 * Releasing a key ends walking or statuses 0x17 and 0x1f by returning to idle 9.
	 */
	public void ctrlReleased(int KeyCode) {
		if (isAuto || engine.isScript) { // 不能操作
			return;
		}
		if ((curStatus == 10 || nextStatus == 10)
				&& !MyGameCanvas.isPressed(MyGameCanvas.KEY_OK)) {
			MyGameCanvas.isPressed(MyGameCanvas.KEY_5);
		}
		if (curStatus == 0x15 || nextStatus == 0x15 || curStatus == 0x17
				|| curStatus == 0x1f || nextStatus == 0x1f) {
			this.setStatus(0x9);
		}
	}

	/**
	 * Maps the animation index to the next hit threshold. For example, index 8 gives 11 and index
	 * 20 gives 34.
	 */
	public void maxAttack() {
		if (index <= 5) {
			attackhit = 5;
		} else if (index <= 11) {
			attackhit = 11;
		} else if (index <= 17) {
			attackhit = 17;
		} else {
			attackhit = 34;
		}
	}

	/**
	 * Reloads tables and resets index only when the type actually changes.
	 */
	public void setType(byte type) {
		if (this.type != type) {
			this.index = 0;
			initData(type);
		}
		this.type = type;
	}

	/**
	 * Enemies take no damage while invulnerable, dying or dead, in statuses 45, 12 or 13, or at
	 * zero hp.
	 */
	public void InjureEnemy(int attack, int hurtIndex, boolean isSkill) {
		if (injureTime <= 0 && curStatus != 19 && curStatus != 8 && curStatus != 45
				&& curStatus != 12 && curStatus != 13 && hp > 0) {
			// TYPE_ENEMY_孙坚 never enters the skill-hit status 0x2b.
			if (type == TYPE_ENEMY_孙坚){
				isSkill = false;
			}

			int i = GameRandom.result(attack, attack / 5 + attack) - defend;
			int hit =attack;
			// Damage is the full attack and gives 4 invulnerable frames.
			if (injureTime <= 0) { // 伤害
				hp -= hit;
				injureTime = 4;
				// A kill credits GameEngine.role with this enemy's exp and money through upleavel.
				if (hp <= 0) { // 死亡
					setStatus(8);
					GameEngine.AddBlastEffectList(x, y - 20, (byte) 46, 0, y, 0);
					upleavel(GameEngine.role, exp);
				} else { // 受伤状态
					// Each hurt kind adds its effect; freeze, shock and wood also queue a hurt
					// status, and shock, wood and blast set their timers.
					switch (hurtIndex) {
					case HURT_普通:
						GameEngine.AddBlastEffectList(x, y - 20, (byte) 64, 0, y, 0);
						break;
					case HURT_技能:
						GameEngine.AddBlastEffectList(x, y - 20, (byte) 46, 0, y, 0);
						break;
					case HURT_冰冻:
						GameEngine.AddBlastEffectList(x, y - 20, (byte) 46, 0, y, 0);
						setStatus(0x3a);
						break;
					case HURT_炸弹兵:
						GameEngine.AddBlastEffectList(x, y - 20, (byte) 65, 0, y, 0);
						break;
					case HURT_巫师:
						GameEngine.AddBlastEffectList(x, y, (byte) 66, 0, y + 1, 0);
						break;
					case HURT_电击:
						setStatus(0x23);
						eleTime = 10;
						break;
					case HURT_木头:
						setStatus(0x23);
						GameEngine.AddBlastEffectList(x, y, (byte) 68, 0, y, 0);
						woodTime = 40;
						break;
					case HURT_被炸:
						GameEngine.AddBlastEffectList(x, y - 20, (byte) 65, 0, y, 0);
						boomTime = 20;
						break;
					}
					// setStatus only queues, so this later call overrides any hurt status chosen
					// above.
					if (isSkill) {
						setStatus(0x2b);
					}
				}
			}
		}
	}

	/**
	 * The player takes no damage while dying, dead or in statuses 12, 13, 0x14 and 0xe.
	 */
	public void InjureRole(int ack, boolean isSkill) {
		if (curStatus != 19 && curStatus != 8 && curStatus != 12
				&& curStatus != 13 && curStatus != 0x14 && curStatus != 0xe) {
			int hit = ack;
			
			// At least 1 damage is always dealt; an ack of 0 still costs 1 hp.
			if ( hit< 1) {
				hit =1;
			}
			// Damage needs zero invulnerability and isRole, which idle status 9 sets. A hit gives
			// 15 invulnerable frames, and death itself is left to move().
			if (this.injureTime == 0 && isRole ) {
				hp -= hit;
				this.injureTime = 15;
				if (hp > 0) { // 受伤状态
					GameEngine.AddBlastEffectList(x, y - 20, (isSkill ? (byte) 46 : (byte) 64), 0, y, 0);
					setStatus(0x11);
				}
			}
		}
	}

	/**
	 * Base stats grow with level. Level 3 gives food_max 44, mp_max 104, hp_max 190, attack 80,
	 * defend 6, double_attack 13, lucky 8 and exp_up 55.
	 */
	public void initProp(int level) {
		this.food_max = level * 2 + 40 - 2;
		this.mp_max = level * 2 + 100 - 2;
		this.foodhuifu_time = 6;
		this.mphuifu_time = 6;
		this.hp_max = level * 30 + 100;
		this.attack = level * 10 + 50;
		this.defend = level + 3;
		this.double_attack = level + 10;
		this.lucky = level + 5;
		this.exp_up = level * 5 * level + 10;

		// Goods bonuses are added after the base values: flat for food and mp, a percentage for
		// hp.
		MyGameCanvas.menuItem.setAllupLeavel();
		this.food_max += MyGameCanvas.menuItem
				.setGoodsProp(1);
		// As in upleavel, the bonus is a percentage of hp_max.
		this.hp_max += this.hp_max
				* MyGameCanvas.menuItem.setGoodsProp(5) / 100;
		this.mp_max += MyGameCanvas.menuItem
				.setGoodsProp(7);
	}

	public void initEnemy() {
		// Enemies start past x 1600 at a random lane, facing left.
		x = GameRandom.result(1, 20) + 800 + 800;
		y_layerRoad = GameRandom.result(3);
		y = y_pos[y_layerRoad];
		// Boss codes above 36 always use the middle lane.
		if (this.type > 36) {
			y = y_pos2;
			y_layerRoad = 1;
		}

		setDir((byte) 0);
		isLeft = true;
		// Level is the game rank plus a random 1..4 and scales hp, mp and exp.
		level = GameEngine.gameRank + GameRandom.result(1, 4);
		int[] attackArea = { 50, 50, 150, 55, 150, 70, 70, 60, 120, 150, 85,
				100, 50, 130, 70, 90, 0, 200, 200, 200, 200, 200, 200 };
		int[] double_attack = { 3, 5, 7, 7, 10, 15, 15, 18, 18, 24, 27, 27, 30,
				30, 35, 30, 0, 40, 45, 35, 50, 40, 0 };
		// All tables are indexed by type minus 20.
		this.double_attack = double_attack[type - TYPE_ENEMY_步兵];
		roleAttackArea = attackArea[type - TYPE_ENEMY_步兵] * 2; 
		int startHp = new int[] { 1500, 1700, 1100, 2000, 1500, 3500, 3200,
				3200, 4600, 3500, 5000, 5500, 6500, 8000, 12000, 18000, 18000,
				18000, 18000, 18000, 18000, 18000, 18000, 18000 }[type
				- TYPE_ENEMY_步兵];
		int startAttack = new int[] { 15, 20, 25, 20, 30, 40, 40, 45, 45, 55,
				50, 60, 80, 100, 200, 300, 300, 300, 300, 300, 300, 300, 300,
				300, 300 }[type - TYPE_ENEMY_步兵];
		// hp grows one percent of the base per level. For example, level 5 with base 1500 gives
		// 1575.
		hp_max = level * startHp / 100 + startHp;
		attack = level * 2 + 10;
		mp_max = level * 5 + 60;
		maxWaitTime = GameRandom.result(15, 25);
		sy = y;
		bound = 200;
		startPosX = (short) x;
		startPosY = (short) y;
		exp = level * 4;
		hp = hp_max;
		// Bosses replace hp with 10000 and attack with bigRank * 10 + 50.
		if (this.type > 36) {
			y = y_pos2;
			y_layerRoad = 1;
			hp_max = 10000;
			hp = 10000;
			attack = GameEngine.bigRank * 10 + 50;
		}
		// The named generals then override hp with gameRank * 1000 + 3000, for example 5000 at
		// rank 2. TYPE_ENEMY_孙坚 first sets y to 212 and falls through into the same case.
		switch (type) {
		case TYPE_ENEMY_孙坚:
			y = 212;
		case TYPE_ENEMY_赵云:
		case TYPE_ENEMY_关羽:
		case TYPE_ENEMY_刘备:
		case TYPE_ENEMY_张飞:
		case TYPE_ENEMY_董卓:
			hp_max = GameEngine.gameRank * 1000 + 3000;
			hp = hp_max;
			break;
		}
	}

	/**
	 * Raw shift with no tile checks.
	 */
	public void enemyMove(int mx, int my) {
		x += mx;
		y += my;
	}

	/**
	 * Any horizontal key sets isJump.
	 */
	public void dealKey() {
		if (MyGameCanvas.isPressed(MyGameCanvas.KEY_4)
				|| MyGameCanvas.isPressed(MyGameCanvas.KEY_LEFT)
				|| MyGameCanvas.isPressed(MyGameCanvas.KEY_6)
				|| MyGameCanvas.isPressed(MyGameCanvas.KEY_RIGHT)) {
			isJump = true;
		}
		// Walking only starts from a settled idle, when both the current and the queued status are
		// 9.
		if (curStatus == 9 && nextStatus == 9) {
			if (MyGameCanvas.isPressed(MyGameCanvas.KEY_4)
					|| MyGameCanvas.isPressed(MyGameCanvas.KEY_LEFT)) {
				isLeft = true;
				setStatus(0x15);
			} else if (MyGameCanvas.isPressed(MyGameCanvas.KEY_6)
					|| MyGameCanvas.isPressed(MyGameCanvas.KEY_RIGHT)) {
				isLeft = false;
				setStatus(0x15);
			}
		}
	}

	/**
	 * Faces toward the other point on x. Half the time it keeps the horizontal direction;
	 * otherwise it takes direction 3 when y1 is above y2 and 2 when not.
	 */
	public void randomDir(int x1, int y1, int x2, int y2) {
		if (x1 > x2) { // 左边
			isLeft = true;
			if (y1 < y2) { // 上面
				if (GameRandom.isSuccess(50)) {
					setDir((byte) 0);
				} else {
					setDir((byte) 3);
				}
			} else {
				if (GameRandom.isSuccess(50)) {
					setDir((byte) 0);
				} else {
					setDir((byte) 2);
				}
			}
		} else {
			isLeft = false;
			if (y1 < y2) { // 上面
				if (GameRandom.isSuccess(50)) {
					setDir((byte) 1);
				} else {
					setDir((byte) 3);
				}
			} else {
				if (GameRandom.isSuccess(50)) {
					setDir((byte) 1);
				} else {
					setDir((byte) 2);
				}
			}
		}
	}

	/* 角色触摸 */
	void pointerPressed_Role(int x, int y, MotionEvent event) {
		// Only result 3 from MyGameCanvas.getPoint is handled, and only on ACTION_DOWN, where it
		// opens the mid menu through ctrl.
		int[][] pointPos = { { 160, 800, 320, 160 }, { 0, 20, 100, 100 }, };
		switch (MyGameCanvas.getPoint(pointPos, x, y)) {
		case 3:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				ctrl(MyGameCanvas.KEY_LS);
			}

			break;
		}
	}

	/**
	 * Touch release mirrors ctrlReleased and also sets direction 4.
	 */
	void pointerReleased_Role(int x, int y) {
		if (curStatus == 0x15 || nextStatus == 0x15 || curStatus == 0x17
				|| curStatus == 0x1f || nextStatus == 0x1f) {
			this.setStatus(0x9);
			setDir((byte) 4);
		}
	}

	byte attackhit;
	public float X1; // 模板左侧区域宽度
	public float X2; // 模板中间区域宽度
	public float X3; // 模板右侧区域宽度
	int boardX;
	int lastBoardX = 120;
	int bounceSpeedX;

	/**
	 * Splits the board width 30/40/30. At munbanw 135 that gives 40.5, 54 and 40.5.
	 */
	public void countX() {
		X1 = munbanw * 0.3f;
		X2 = munbanw * 0.4f;
		X3 = munbanw * 0.3f;
	}

	/**
	 * Board width; countMbanW changes it to 82, 200 or 242.
	 */
	public static int munbanw = 135;
	/**
	 * Contact latch for UP2: MunBanHP only drops on the first frame of a gunzi contact, and paint
	 * shows smoke while it is false.
	 */
	public static boolean ismb = true;

	/**
	 * Player side of the board bounce. lastBoardX keeps the board x from the previous call, so
	 * boardX - lastBoardX is how far the board moved since then.
	 */
	public void UP() {

		// Reverses the player 40 pixels inside either edge of the 800-wide play area.
		if (GameEngine.role.sx > (Tools.setOffX + 800) - 40 && this.speedX > 0) {
			isLeft = false;
			this.speedX = -this.speedX;
		}
		if (GameEngine.role.sx < Tools.setOffX + 40 && this.speedX < 0) {
			isLeft = true;
			this.speedX = -this.speedX;
		}

		// A landing needs the player outside status 102, horizontally within munbanw / 2 + 10 of
		// the board, above board sy + 20, touching frame 5 of the board, and MunBanHP above 63.
		if ((GameEngine.role.curStatus != 102)
				&& GameEngine.role.sx >= GameEngine.roles[0].sx - munbanw / 2
						- 10
				&& GameEngine.role.sx <= GameEngine.roles[0].sx + munbanw / 2
						+ 10
				&& GameEngine.role.sy < GameEngine.roles[0].sy + 20
				&& GameHit.hit_box_shot(GameEngine.roles[0].sx,
						GameEngine.roles[0].sy - 20,
						MyGameCanvas.data_muban,
						5,
						false,
						GameEngine.role)
				&& MunBanHP > 63) {
			boardX = Tools.setOffX + gunzi + stax;
			countX();
			// count sets the speed from the board's movement; the zone checks below only run if
			// the board did not move.
			count(boardX, lastBoardX);
			// On a still board the hit zone decides: the left third sends speed -7, the middle
			// keeps the sign of the facing at magnitude 2, and the right third sends 7.
			if (boardX - lastBoardX == 0) {
				if (this.sx > Tools.setOffX + GameEngine.roles[0].sx - munbanw
						/ 2
						&& this.sx < Tools.setOffX + GameEngine.roles[0].sx
								- munbanw / 2 + X1) {
					isLeft = false;
					this.speedX = -7;
					this.bounceSpeedX = -7;
				}
				if (this.sx > Tools.setOffX + GameEngine.roles[0].sx - munbanw
						/ 2 + X1
						+ 1.0F
						&& this.sx < Tools.setOffX + GameEngine.roles[0].sx
								- munbanw / 2 + X1 + X2) {
					if (isLeft) {
						this.speedX = 2;
						this.bounceSpeedX = 2;
					} else {
						this.speedX = -2;
						this.bounceSpeedX = -2;
					}

				}
				if (this.sx < Tools.setOffX + GameEngine.roles[0].sx + munbanw
						/ 2
						&& this.sx > Tools.setOffX + GameEngine.roles[0].sx
								+ munbanw / 2 - X3) {
					isLeft = true;
					this.speedX = 7;
					this.bounceSpeedX = 7;
				}
			}
			// The board dips 10 pixels on impact.
			GameEngine.roles[0].sy += 10;
			setY = 80;
			// A role holding the hammer does the small jump 98; every other role does the full
			// jump 6.
			if (GameEngine.role.curStatus == 100) {
				this.setStatus(98);
			} else {
				this.setStatus(6);
			}
		}
		UP2();
		// Recorded after UP2 so the next frame's count sees this frame's board position.
		lastBoardX = Tools.setOffX + gunzi + stax;

		// Rope rebound: a role falling in status 7 within 90 pixels above the bottom is sent back
		// up while shenZiHP lasts.
		if (shenZiHP > 0 && GameEngine.role.sy > Tools.setOffY + 480 - 90
				&& GameEngine.role.sy < Tools.setOffY + 480  && GameEngine.role.curStatus == 7) {

			shengZisetY = 40;
			this.speedY = -60;
			GameEngine.role.setStatus(6);
			// The charge is not spent on chapter 0 stage 0 or on stage 3 of any chapter.
			if (GameEngine.bgameRank + GameEngine.sgameRank != 0&&GameEngine.sgameRank != 3) {
				shenZiHP--;
				// Downgrades the first rope item found among three slots by one level, SHOP5 to
				// SHOP4 to SHOP3 and then none; the break stops after one change.
				for (int j = 0; j < 3; j++) {
					System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa  :: "
							+ MyGameCanvas.ZhuangBei[i]);
					if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP3) {
						MyGameCanvas.ZhuangBei[j] = -1;
						break;
					}
					if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP4) {
						MyGameCanvas.ZhuangBei[j] = PAK_IMAGES.IMG_SHOP3;
						break;
					}
					if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP5) {
						MyGameCanvas.ZhuangBei[j] = PAK_IMAGES.IMG_SHOP4;
						break;
					}
				}
			}
		}
	}

	/**
	 * Handles the board and rope for every role but the player and roles[0], then the gunzi
	 * hitting the board.
	 */
	public void UP2() {
		int i;
		System.out.println();
		Log.i("", "");
		// Counting starts at 1 when the player is airborne in 6, 7 or 97.
		if ((GameEngine.role.curStatus != 6) && (GameEngine.role.curStatus != 7)
				&& (GameEngine.role.curStatus != 97)) {
			rolebeishu = 0;
			airborneCount = 0;
		} else {
			airborneCount = 1;
			rolebeishu = 1;
		}
		// Adds one for each helper in 6, 7 or 97. rolebeishu takes the running count while it is
		// under 7.
		for (i = 1; i < GameEngine.roles.length; i++) {
			if (GameEngine.roles[i].curStatus == (7)
					|| GameEngine.roles[i].curStatus == (6)
					|| GameEngine.roles[i].curStatus == (97)) {
				airborneCount++;
			}
			if (airborneCount < 7) {
				rolebeishu = airborneCount;
			}
			// airborneCount resets on the last pass, so the next call counts afresh.
			if (i > GameEngine.roles.length - 2) {
				airborneCount = 0;
			}
			// The player touching a role in status 15 makes it fall in 7 and raises rolebeishu up
			// to 7.
			if (GameHit.hit_box(GameEngine.role, GameEngine.roles[i])
					&& GameEngine.roles[i].curStatus != (97)
					&& GameEngine.roles[i].curStatus == (15)) {
				GameEngine.roles[i].setStatus(7);
				if (rolebeishu < 7) {
					rolebeishu++;
				}
			}

			// Helpers knock each other out of status 15 too, unless the one touching is idle or in
			// 97. TYPE_ROLE4 walks (21) instead of falling.
			for (int k = 1; k < GameEngine.roles.length; k++) {
				if ((i != k) && GameHit.hit_box(GameEngine.roles[i], GameEngine.roles[k])
					&& GameEngine.roles[i].curStatus != (9)
					&& GameEngine.roles[k].curStatus == 15
					&& GameEngine.roles[i].curStatus != (97)
							&& GameEngine.roles[k].curStatus == (15)) {
						
					// For TYPE_ROLE4 the queued status is 21; the others are queued 7.
					if (GameEngine.roles[k].type != TYPE_ROLE4) {
						GameEngine.roles[k].setStatus(7);
					} else {
						GameEngine.roles[k].setStatus(21);
					}
				}
			}
			// The edge bounce reverses using bounceSpeedX, the last speed set by count or count2.
			if ((GameEngine.roles[i].sx > (Tools.setOffX + 800) - 40)
					&& GameEngine.roles[i].speedX > 0) {
				// Reversal uses bounceSpeedX, the last speed count or count2 set, so its sign
				// follows that value.
				GameEngine.roles[i].isLeft = false;
				GameEngine.roles[i].speedX = -GameEngine.roles[i].bounceSpeedX;
			}
			if ((GameEngine.roles[i].sx < Tools.setOffX + 40)
					&& GameEngine.roles[i].speedX < 0) {
				GameEngine.roles[i].isLeft = true;
				GameEngine.roles[i].speedX = -GameEngine.roles[i].bounceSpeedX;
			}

			// Board bounce for helpers mirrors UP but skips TYPE_ROLE4 and roles in statuses 9 or
			// 15.
			if (GameEngine.roles[i].curStatus != (102)) {

				if (GameEngine.roles[i].type != TYPE_ROLE4
						&& GameEngine.roles[i].sx >= GameEngine.roles[0].sx
								- munbanw / 2 - 10
						&& GameEngine.roles[i].sx <= GameEngine.roles[0].sx
								+ munbanw / 2 + 10
						&& GameEngine.roles[i].sy < GameEngine.roles[0].sy + 20 // 人物跳上来则
																				// 判断为撞上模板
						&& GameHit.hit_box_shot(GameEngine.roles[0].sx,
								GameEngine.roles[0].sy - 20,
								MyGameCanvas.data_muban, 5, false,
								GameEngine.roles[i])
						&& MunBanHP > 63 && GameEngine.roles[i].curStatus != (9)
						&& GameEngine.roles[i].curStatus != 0x0f) {

					// Clears the screen with colour 0 on every helper bounce.
					MyGameCanvas.drawCleanScreen(0);
					GameEngine.roles[i].boardX = (Tools.setOffX + gunzi)
							+ stax;
					// count2 works on roles[i]'s own board fields.
					GameEngine.roles[i].count2(GameEngine.roles[i].boardX,
							GameEngine.roles[i].lastBoardX, i);
					if (GameEngine.roles[i].boardX
							- GameEngine.roles[i].lastBoardX == 0) {
						if (GameEngine.roles[i].sx > Tools.setOffX
								+ GameEngine.roles[0].sx - munbanw / 2
								&& GameEngine.roles[i].sx < Tools.setOffX
										+ GameEngine.roles[0].sx - munbanw / 2
										+ X1) {
							GameEngine.roles[i].isLeft = false;
							GameEngine.roles[i].speedX = -7;
							GameEngine.roles[i].bounceSpeedX = -7;
						}
						if (GameEngine.roles[i].sx > Tools.setOffX
								+ GameEngine.roles[0].sx - munbanw / 2
								+ X1 + 1.0F
								&& GameEngine.roles[i].sx < Tools.setOffX
										+ GameEngine.roles[0].sx - munbanw / 2
										+ X1 + X2) {
							if (GameEngine.roles[i].isLeft) {
								GameEngine.roles[i].speedX = 2;
								GameEngine.roles[i].bounceSpeedX = 2;
							} else {
								GameEngine.roles[i].speedX = -2;
								GameEngine.roles[i].bounceSpeedX = -2;
							}

						}
						if (GameEngine.roles[i].sx < Tools.setOffX
								+ GameEngine.roles[0].sx + munbanw / 2
								&& GameEngine.roles[i].sx > Tools.setOffX
										+ GameEngine.roles[0].sx + munbanw / 2
										- X3) {
							GameEngine.roles[i].isLeft = true;
							GameEngine.roles[i].speedX = 7;
							GameEngine.roles[i].bounceSpeedX = 7;
						}
					}
					GameEngine.roles[0].sy += 10;
					setY = 80;
					if (GameEngine.roles[i].curStatus == 100) {
						GameEngine.roles[i].setStatus(98);
					} else {
						GameEngine.roles[i].setStatus(6);
					}
				}
				// Each helper keeps its own lastBoardX, updated every frame unless it is trapped
				// in 102.
				GameEngine.roles[i].lastBoardX = Tools.setOffX + gunzi + stax;
			}
			// Rope rebound for helpers. Here only the shenZiHP decrement depends on the stage,
			// while the item downgrade below runs on every rebound.
			if ((GameEngine.roles[i].sy > (Tools.setOffY + 480) - 90)
					&& GameEngine.roles[i].sy < (Tools.setOffY + 480)
					&& GameEngine.roles[i].curStatus == (7)
					&& shenZiHP > 0) {
				shengZisetY = 40;
				GameEngine.roles[i].setStatus(6);
				if (GameEngine.bgameRank + GameEngine.sgameRank != 0 && GameEngine.sgameRank != 3) {
					shenZiHP--;
				}
				for (int j = 0; j < 3; j++) {
					System.out.println("qqqqqqqqqqqqqq  :: "
							+ MyGameCanvas.ZhuangBei[j] + "   qqqq  :: " + i);
					if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP3) {
						MyGameCanvas.ZhuangBei[j] = -1;
						break;
					}
					if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP4) {
						MyGameCanvas.ZhuangBei[j] = PAK_IMAGES.IMG_SHOP3;
						break;
					}
					if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP5) {
						MyGameCanvas.ZhuangBei[j] = PAK_IMAGES.IMG_SHOP4;
						break;
					}
				}
			}
		}

		// Only counts while GameEngine.isslj is set.
		if (GameHit.hit2(GameEngine.roles[0], engine.gunziX, engine.sljY3
				+ engine.sljY, 50, 50)
				&& GameEngine.isslj) {
			// The latch makes one contact cost one MunBanHP, and the lowered value is queued as
			// the board's status.
			if (ismb) {
				ismb = false;
				MunBanHP--;
				GameEngine.roles[0].setStatus(MunBanHP);

				// The checks run in the order SHOP0, SHOP1, SHOP2, so each slot drops exactly one
				// level per contact; in the reverse order one slot could fall through several
				// levels.
				for (i = 0; i < 3; i++) {
					if (MyGameCanvas.ZhuangBei[i] == PAK_IMAGES.IMG_SHOP0) {
						MyGameCanvas.ZhuangBei[i] = -1;

					}
					if (MyGameCanvas.ZhuangBei[i] == PAK_IMAGES.IMG_SHOP1) {
						MyGameCanvas.ZhuangBei[i] = PAK_IMAGES.IMG_SHOP0;

					}
					if (MyGameCanvas.ZhuangBei[i] == PAK_IMAGES.IMG_SHOP2) {
						MyGameCanvas.ZhuangBei[i] = PAK_IMAGES.IMG_SHOP1;

					}
				}
			}
		} else {
			ismb = true;
		}

		GameHit.hit2(GameEngine.roles[0], ((engine.gunziX > 600) ? engine.gunziX - 150
				: engine.gunziX + 150) + Tools.setOffX, Tools.setOffY
				+ engine.sljY, 50, 50);

	}

	/**
	 * x1 is the new board x and x2 the previous one. Equal values leave speed unchanged.
	 */
	public void count(int x1, int x2) {
		int x = x1 - x2;
		if (x < 0) {
			isLeft = false;
			// A board moving left gives negative speed and isLeft false. Magnitude grows with
			// distance / 8: 0..31 pixels give 10, then 11, 12 and 13, and 56 or more give 14.
			int j = (x2 - x1) / 8;
			switch (j) {
			case 0:
			case 1:
			case 2:
			case 3:
				this.speedX = -10;
				this.bounceSpeedX = -10;
				break;
			case 4:
				this.speedX = -11;
				this.bounceSpeedX = -11;
				break;
			case 5:
				this.speedX = -12;
				this.bounceSpeedX = -12;
				break;
			case 6:
				this.speedX = -13;
				this.bounceSpeedX = -13;
				break;
			case 7:
				this.speedX = -14;
				this.bounceSpeedX = -14;
				break;
			default:
				this.speedX = -14;
				this.bounceSpeedX = -14;
				break;
			}
		}

		// Mirror case: a board moving right by 45 gives j 5, speedX 12 and isLeft true.
		if (x > 0) {
			isLeft = true;
			int j = (x1 - x2) / 8;
			switch (j) {
			case 0:
			case 1:
			case 2:
			case 3:
				this.speedX = 10;
				this.bounceSpeedX = 10;
				break;
			case 4:
				this.speedX = 11;
				this.bounceSpeedX = 11;
				break;
			case 5:
				this.speedX = 12;
				this.bounceSpeedX = 12;
				break;
			case 6:
				this.speedX = 13;
				this.bounceSpeedX = 13;
				break;
			case 7:
				this.speedX = 14;
				this.bounceSpeedX = 14;
				break;
			default:
				this.speedX = 14;
				this.bounceSpeedX = 14;
				break;
			}
		}

	}

	/**
	 * Like count, but reads the distances from roles[i].boardX and roles[i].lastBoardX; the
	 * arguments only give the sign.
	 */
	public void count2(int x1, int x2, int i) {
		// UP2 passes roles[i].boardX and roles[i].lastBoardX, so both sources agree there.
		int x = x1 - x2;
		if (x < 0) {
			GameEngine.roles[i].isLeft = false;
			int j = (GameEngine.roles[i].lastBoardX - GameEngine.roles[i].boardX) / 8;
			switch (j) {
			case 0:
			case 1:
			case 2:
			case 3:
				GameEngine.roles[i].speedX = -10;
				GameEngine.roles[i].bounceSpeedX = -10;
				break;
			case 4:
				GameEngine.roles[i].speedX = -11;
				GameEngine.roles[i].bounceSpeedX = -11;
				break;
			case 5:
				GameEngine.roles[i].speedX = -12;
				GameEngine.roles[i].bounceSpeedX = -12;
				break;
			case 6:
				GameEngine.roles[i].speedX = -13;
				GameEngine.roles[i].bounceSpeedX = -13;
				break;
			case 7:
				GameEngine.roles[i].speedX = -14;
				GameEngine.roles[i].bounceSpeedX = -14;
				break;
			default:
				GameEngine.roles[i].speedX = -14;
				GameEngine.roles[i].bounceSpeedX = -14;
				break;
			}
		}

		if (x > 0) {
			GameEngine.roles[i].isLeft = true;
			int j = (GameEngine.roles[i].boardX - GameEngine.roles[i].lastBoardX) / 8;
			switch (j) {
			case 0:
			case 1:
			case 2:
			case 3:
				GameEngine.roles[i].speedX = 10;
				GameEngine.roles[i].bounceSpeedX = 10;
				break;
			case 4:
				GameEngine.roles[i].speedX = 11;
				GameEngine.roles[i].bounceSpeedX = 11;
				break;
			case 5:
				GameEngine.roles[i].speedX = 12;
				GameEngine.roles[i].bounceSpeedX = 12;
				break;
			case 6:
				GameEngine.roles[i].speedX = 13;
				GameEngine.roles[i].bounceSpeedX = 13;
				break;
			case 7:
				GameEngine.roles[i].speedX = 14;
				GameEngine.roles[i].bounceSpeedX = 14;
				break;
			default:
				GameEngine.roles[i].speedX = 14;
				GameEngine.roles[i].bounceSpeedX = 14;
				break;
			}
		}

	}

	/**
	 * Reads the board status band from roles[0].nextStatus; any status outside 60..71 keeps the
	 * current width.
	 */
	public void countMbanW() {
		switch (GameEngine.roles[0].nextStatus) {
		case 60:
		case 61:
		case 62:
		case 63:
			munbanw = 82;
			break;
		case 64:
		case 65:
		case 66:
		case 67:
			munbanw = 200;
			break;
		case 68:
		case 69:
		case 70:
		case 71:
			munbanw = 242;
			break;

		}
	}

	/**
	 * Pushes the role away from the hit point at 15 on x: a point to the right gives -15.
	 */
	public void chekQiuHit(GameRole role, int x, int y) {
		if (x - role.sx > 0) {
			role.speedX = -15;
		} else {
			role.speedX = 15;
		}

		// A point below the role only turns it left; otherwise it faces right and falls at speedY
		// 15.
		if (y - role.sy > 0) {
			role.isLeft = true;
		} else {
			role.isLeft = false;
			role.speedY = 15;
			role.setStatus(7);
		}
	}

	/**
	 * Only status 97 has an overlay image, drawn at layer 40.
	 */
	public void drawRoleTX(int x, int y, int nextStatus) {
		switch (nextStatus) {
		case 97:
			GameDraw.add_Image(PAK_IMAGES.IMG_S21, x, y, 147, 233, 80, 162, 3, 1, 40);
			break;
		default:
			break;
		}
	}

	/**
	 * Set by pickup 98 and cleared by drawFen after 150 calls.
	 */
	public boolean isCiTie;
	/**
	 * Set by pickup 108 and by countTiShen, and cleared whenever moveRole runs status 7.
	 */
	public boolean isXunaFeng;
	int i;
	int acceleration = 10;
	public GameRole gameRole;


	/**
	 * Dispatches on the image index of the touched object. Score pickups are multiplied by
	 * ScoreBeiShu and increase GameEngine.chiRankX; money pickups are flat.
	 */
	public void rolesHit(GameRole role, int imgIndex, int index, int i, int x,
			int y) {
		switch (imgIndex) {
		case 93:
		case 111:
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 3, 10000, 0xffffff);
			// For example, at ScoreBeiShu 5 this pickup adds 250.
			gameScore += ScoreBeiShu * 50;
			GameEngine.chiRankX++;
			break;
		case 91:
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 1, 10000, 0xffffff);
			gameScore += ScoreBeiShu * 1000;
			GameEngine.chiRankX++;
			break;

		case 110:
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 2, 10000, 0xffffff);
			gameScore += ScoreBeiShu * 20;
			GameEngine.chiRankX++;
			break;
		case 122:
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 4, 10000, 0xffffff);
			gameScore += ScoreBeiShu * 100;
			GameEngine.chiRankX++;
			break;
		case 125:
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 3, 10000, 0xffffff);
			gameScore += ScoreBeiShu * 300;
			GameEngine.chiRankX++;
			break;
		case 126:
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 2, 10000, 0xffffff);
			gameScore += ScoreBeiShu * 500;
			GameEngine.chiRankX++;
			break;
		// Money pickups ignore ScoreBeiShu and leave chiRankX unchanged.
		case 94:// 获得100金钱
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 4, 10000, 0xffffff);
			gameMoney += 100;
			break;
		case 95:// 获得500金钱
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 2, 10000, 0xffffff);
			gameMoney += 500;
			break;
		case 96:
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 4, 10000, 0xffffff);
			gameScore += ScoreBeiShu * 1000;
			GameEngine.chiRankX++;
			break;
		// Multiplier pickups also reset engine.countS.
		case 99:
			ScoreBeiShu = 2;
			engine.countS = 0;
			break;
		case 100:
			ScoreBeiShu = 5;
			engine.countS = 0;
			break;
		case 102:
			ScoreBeiShu = 10;
			engine.countS = 0;
			break;
		// Pays 10 per counted airborne role; with rolebeishu 3 this gives 30.
		case 104:
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 0, 10000, 0xffffff);
			gameMoney += rolebeishu * 10;
			break;
		// A role rising in status 101 ignores the ball, the trap, the hammer and the pull toward
		// the centre.
		case 105:
			if (role.curStatus != 101)
				chekQiuHit(role, x, y);
			break;
		// The trap restarts gameTime and roleTX for its animation and may release a helper through
		// countTiShen.
		case 106:
			MyGameCanvas.gameTime = 0;
			roleTX = 0;
			if (role.curStatus != 101) {
				role.setStatus(102);
			}
			if (role.curStatus != 101) {
				countTiShen(role.type, role);
			}
			break;
		// The whirlwind sends the role straight up through status 101.
		case 108:
			role.isXunaFeng = true;
			role.setStatus(101);
			break;
		case 109:
			GameEngine.AddBlastEffectList(x, y, (byte) 35, 1, 10000, 0xffffff);
			gameScore += 10 * ScoreBeiShu;
			GameEngine.chiRankX++;
			break;
		case 98:
			role.isCiTie = true;

			break;
		// The hammer resets its 200-frame counter; a rising jump is slowed to speedY -2.
		case 92:
			if (role.curStatus != 101) {
				if (role.curStatus == 6) {
					role.speedY = -2;
				}
				tieChui = 0;
				role.setStatus(100);
			}
			break;
		// Pulls toward screen x 400 at speed 2 and sets a vertical speed from a tenth of the
		// distance to setOffY + 100. For example, sy 300 with setOffY 0 gives -20.
		case 97:
			if (role.sx > Tools.setOffX + 400) {
				role.speedX = -2;
				if (role.sy != Tools.setOffY + 100)

					if (Tools.setOffY + 100 - role.sy > 0)
						role.speedY = -(Tools.setOffY + 100 - role.sy) / 10;
					else
						role.speedY = (Tools.setOffY + 100 - role.sy) / 10;
			} else {
				role.speedX = 2;
				if (role.sy != Tools.setOffY + 100)
					if (Tools.setOffY + 100 - role.sy > 0)
						role.speedY = -((Tools.setOffY + 100 - role.sy) / 10);
					else
						role.speedY = (Tools.setOffY + 100 - role.sy) / 10;
			}
			// Always at least 4 upward, so the role keeps rising.
			if (role.speedY > -3)
				role.speedY = -4;
			// Status 97 is only entered above setOffY + 380.
			if (role.curStatus != 101 && role.sy  < Tools.setOffY + 380)
				role.setStatus(97);
			break;
		default:
			System.out.println("defaultdefaultdefaultdefaultdefaultdefault");
			break;
		}
	}

	/**
	 * Spends a helper item according to wangTS, reusing the last one or two entries of
	 * GameEngine.roles as the helpers.
	 */
	void countTiShen(int type, GameRole role) {
		switch (wangTS) {
		// With SHOP6 equipped, the last role is reset as the caller's type at setOffX + 350,
		// setOffY + 90, falling with speedY -10, and the second to last goes idle. SHOP6 is then
		// removed from the three slots.
		case 0:
			for (int i = 0; i < MyGameCanvas.ZhuangBei.length; i++) {
				if (MyGameCanvas.ZhuangBei[i] == PAK_IMAGES.IMG_SHOP6) {
					GameEngine.roles[GameEngine.roles.length - 1].type = (short) type;
					GameEngine.roles[GameEngine.roles.length - 1].x = Tools.setOffX + 400
							- 50;
					GameEngine.roles[GameEngine.roles.length - 1].y = Tools.setOffY + 240
							- 150;
					GameEngine.roles[GameEngine.roles.length - 1]
							.init((byte) GameEngine.roles[GameEngine.roles.length - 1].type);
					GameEngine.roles[GameEngine.roles.length - 1].speedX = 0;
					GameEngine.roles[GameEngine.roles.length - 1].speedY = -10;
					GameEngine.roles[GameEngine.roles.length - 1]
							.setStatus(7);
					GameEngine.roles[GameEngine.roles.length - 2].setStatus(9);
					wangTS--;
					for (int j = 0; j < 3; j++) {
						if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP6) {
							MyGameCanvas.ZhuangBei[j] = -1;
						}
					}
				}
				
			}
			break;
		// SHOP8 respawns the last two roles with speedY -30 and speedX -9 and -7, removes SHOP8,
		// then rebuilds wangTS from the remaining slots, where a later slot wins.
		case 1:

			for (int i = 0; i < MyGameCanvas.ZhuangBei.length; i++) {
				if (MyGameCanvas.ZhuangBei[i] == PAK_IMAGES.IMG_SHOP8) {
					GameEngine.roles[GameEngine.roles.length - 1].type = (short) type;
					GameEngine.roles[GameEngine.roles.length - 1].x = Tools.setOffX + 400
							- 50;
					GameEngine.roles[GameEngine.roles.length - 1].y = Tools.setOffY + 240
							- 150;
					GameEngine.roles[GameEngine.roles.length - 1]
							.init((byte) GameEngine.roles[GameEngine.roles.length - 1].type);
					GameEngine.roles[GameEngine.roles.length - 1].speedX = -9;
					GameEngine.roles[GameEngine.roles.length - 1].speedY = -30;
					GameEngine.roles[GameEngine.roles.length - 1]
							.setStatus(7);
					GameEngine.roles[GameEngine.roles.length - 2].type = (short) type;
					GameEngine.roles[GameEngine.roles.length - 2].x = Tools.setOffX + 400;
					GameEngine.roles[GameEngine.roles.length - 2].y = Tools.setOffY + 240
							- 150;
					GameEngine.roles[GameEngine.roles.length - 2]
							.init((byte) GameEngine.roles[GameEngine.roles.length - 1].type);
					GameEngine.roles[GameEngine.roles.length - 2].speedX = -7;
					GameEngine.roles[GameEngine.roles.length - 2].speedY = -30;
					GameEngine.roles[GameEngine.roles.length - 2]
							.setStatus(7);
					wangTS = -1;
					for (int j = 0; j < 3; j++) {
						if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP8) {
							MyGameCanvas.ZhuangBei[j] = -1;
						}
						if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP6) {
							wangTS = 0;
						}
						if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP8) {
							wangTS = 1;
						}
						if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP7) {
							wangTS = 2;
						}
					}
				}
			}
			break;

		// SHOP7 holds the caller in status 72 and turns on the whirlwind. wangTS is rebuilt: any
		// slot without SHOP6, SHOP7 or SHOP8 sets it to -1 unless a later slot sets it again.
		case 2:
			for (int i = 0; i < MyGameCanvas.ZhuangBei.length; i++) {
				if (MyGameCanvas.ZhuangBei[i] == PAK_IMAGES.IMG_SHOP7) {
					role.setStatus(72);
					isXunaFeng = true;
					wangTS--;
					for (int j = 0; j < 3; j++) {
						if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP7) {
							MyGameCanvas.ZhuangBei[j] = -1;
						}
						if (MyGameCanvas.ZhuangBei[j] != PAK_IMAGES.IMG_SHOP6&& MyGameCanvas.ZhuangBei[j] != PAK_IMAGES.IMG_SHOP7&& MyGameCanvas.ZhuangBei[j] != PAK_IMAGES.IMG_SHOP8) {
							wangTS = -1;
						}
						if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP6) {
							wangTS = 0;
						}
						if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP8) {
							wangTS = 1;
						}
						if (MyGameCanvas.ZhuangBei[j] == PAK_IMAGES.IMG_SHOP7) {
							wangTS = 2;
						}
					}

				}
			}
			break;

		}

	}

}
