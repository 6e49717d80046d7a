package com.belreno.houzi;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

/**
 * The menus of state ST_MENU_TOTAL (23), by menuStatus: 6 chapter choice, 9 stage choice of the
 * chosen chapter, 10 a bonus stage waiting in ST_SURE, 13 "not enough gems", 4 after a level-up,
 * 0 pause. Each status keeps its own cursor.
 */
public class GameMenuItem {
	/** Row 0: chapters unlocked; row c+1: stages of chapter c (0 locked, 1 open, 2+ stars+1). */
	public static byte[][] mapData = new byte[6][8];
	public static byte[] jiangLi = new byte[10];
	public static int[][] save = new int[3][3];
	/** spriteData row per prop: {attack, attack per level, hp, hp per level, delay time, zhenfa %, max level, ...}. */
	public static int[][] goodsData, spriteData;
	/** Worn goods: goodsData row indexes, -1 empty. */
	public static byte[] goodsSkill = {-1, -1, -1, -1, -1};
	public static byte[] propLeavelData = new byte[9];
	public static int zhenfaIndex = -1;
	public static int menuStatus;
	static int[] menuIndex = new int[16];
	public String ReadID;
	GameEngine engine;
	static final int[][] CHAPTER = {{60, 170, 120, 120}, {200, 170, 120, 120}, {340, 170, 120, 120},
			{480, 170, 120, 120}, {620, 170, 120, 120}, {50, 425, 90, 60}, {660, 425, 90, 60}};
	/** Where MyGameCanvas.drawMapChoose puts the stages (3 and 7 are the bonus chests), then back and ok. */
	static final int[][] STAGE = {{190, 120, 90, 70}, {300, 120, 90, 70}, {410, 120, 90, 70}, {500, 120, 126, 93},
			{187, 260, 90, 70}, {297, 260, 90, 70}, {407, 260, 90, 70}, {497, 260, 126, 94},
			{50, 425, 90, 60}, {660, 425, 90, 60}};

	static {
		mapData[0][0] = 1;
		mapData[1][0] = 1;
	}

	public GameMenuItem(GameEngine engine) {
		this.engine = engine;
	}

	public static void setMenuStatus(int s) {
		menuStatus = s;
		MyGameCanvas.setST(MyGameCanvas.ST_MENU_TOTAL);
	}

	public static void setMenuIndex(int status, int idx) {
		menuIndex[status] = idx;
	}

	public static int getMenuIndex() {
		return menuIndex[menuStatus];
	}

	public static int getMenuIndex(int status) {
		return menuIndex[status];
	}

	public static void addMoney(int m) {
		GameRole.gameMoney += m;
	}

	/** state 0: usable, 1: not yet (greyed). */
	public static void drawPropIcon(int x, int y, int idx, int state, boolean a, boolean b, int layer) {
		GameDraw.add_Rect(x, y, 60, 60, true, 0, state == 0 ? 0x2E8B57 : 0x555555, layer);
		GameDraw.add_String("" + (idx + 1), x + 30, y + 20, 4, 0xFFFFFF, layer + 1, 20);
	}

	public void paint() {
		switch (menuStatus) {
		case 6:
			GameMap.setOff(0, 0);
			GameDraw.add_Image(PAK_IMAGES.IMG_OPEN1, 0, 0, 0, (byte) 0, 20);
			GameDraw.add_String("选择章节", 400, 80, 4, 0xFFFFFF, 110, 30);
			for (int c = 0; c < 5; c++) {
				int[] r = CHAPTER[c];
				drawBox(r[0], r[1], r[2], r[3], mapData[0][c] != 0, c == getMenuIndex(6), "第" + (c + 1) + "章");
			}
			drawBox(50, 425, 90, 60, true, false, "返回");
			drawBox(660, 425, 90, 60, true, false, "确定");
			break;
		case 9:
		case 13:
			GameMap.setOff(0, 0);
			MyGameCanvas.me.drawMapChoose(0, 0);
			GameDraw.add_String("第" + (getMenuIndex(6) + 1) + "章", 400, 60, 4, 0xFFFFFF, 110, 30);
			for (int i = 3; i < 8; i += 4) {
				GameDraw.add_String(mapData[getMenuIndex(6) + 1][i] != 0 ? "奖励关" : "未开启",
						STAGE[i][0] + 63, STAGE[i][1] + STAGE[i][3] + 4, 4, 0xFFFFFF, 112, 18);
			}
			// drawMapChoose draws the back button
			drawBox(660, 425, 90, 60, true, false, "确定");
			if (menuStatus == 13) {
				drawMessage("宝石不足");
			}
			break;
		default:
			engine.drawGame(true);
			drawMessage(menuStatus == 4 ? "升级了" : "暂停");
			break;
		}
	}

	void drawBox(int x, int y, int w, int h, boolean open, boolean selected, String s) {
		GameDraw.add_Rect(x, y, w, h, true, 0, open ? 0x2E8B57 : 0x555555, 110);
		if (selected) {
			GameDraw.add_Rect(x - 3, y - 3, w + 6, h + 6, false, 0, 0xFFFF00, 111);
		}
		GameDraw.add_String(s, x + w / 2, y + 8, 4, 0xFFFFFF, 112, 20);
		if (!open) {
			GameDraw.add_String("未开启", x + w / 2, y + h - 30, 4, 0xCCCCCC, 112, 18);
		}
	}

	void drawMessage(String s) {
		int x = Tools.setOffX, y = Tools.setOffY;
		GameDraw.add_Rect(x + 250, y + 170, 300, 140, true, 0, 0x333333, 2000);
		GameDraw.add_String(s, x + 400, y + 200, 4, 0xFFFFFF, 2001, 30);
		GameDraw.add_String("点击此处继续", x + 400, y + 255, 4, 0xFFFF00, 2001, 20);
	}

	public void ctrl(int key) {
		if (key != MyGameCanvas.KEY_5) {
			return;
		}
		switch (menuStatus) {
		case 6:
			chooseChapter(getMenuIndex(6));
			break;
		case 9:
			chooseStage(getMenuIndex(9));
			break;
		case 10:
			// ST_SURE "yes": the gems are taken, the bonus stage loads
			menuStatus = 9;
			MyGameCanvas.setST(MyGameCanvas.ST_LOAD);
			break;
		case 0:
		case 4:
			MyGameCanvas.setST(MyGameCanvas.ST_PLAY);
			break;
		}
	}

	void chooseChapter(int c) {
		if (mapData[0][c] == 0) {
			return;
		}
		setMenuIndex(6, c);
		setMenuIndex(9, 0);
		GameEngine.bgameRank = (byte) c;
		setMenuStatus(9);
	}

	void chooseStage(int i) {
		if (mapData[getMenuIndex(6) + 1][i] == 0) {
			return;
		}
		setMenuIndex(9, i);
		GameEngine.bgameRank = (byte) getMenuIndex(6);
		GameEngine.sgameRank = (byte) i;
		if (i == 3 || i == 7) {
			menuStatus = 10;
			MyGameCanvas.setST(MyGameCanvas.ST_SURE);
		} else {
			MyGameCanvas.setST(MyGameCanvas.ST_LOAD);
		}
	}

	public void pointerPressed_TotalMenu(int x, int y) {
		MyGameCanvas.pointMenu = MyGameCanvas.getPoint(new int[][] {{660, 425, 90, 60}, {50, 425, 90, 60}}, x, y);
	}

	public void pointerReleased_TotalMenu(int x, int y) {
		int p;
		switch (menuStatus) {
		case 6:
			p = MyGameCanvas.getPoint(CHAPTER, x, y);
			if (p == 5) {
				MyGameCanvas.setST(MyGameCanvas.ST_MENU);
			} else if (p == 6) {
				ctrl(MyGameCanvas.KEY_5);
			} else if (p >= 0) {
				chooseChapter(p);
			}
			break;
		case 9:
			p = MyGameCanvas.getPoint(STAGE, x, y);
			if (p == 8) {
				setMenuStatus(6);
			} else if (p == 9) {
				ctrl(MyGameCanvas.KEY_5);
			} else if (p >= 0) {
				chooseStage(p);
			}
			break;
		case 13:
			// a tap on the message (not on ST_SURE's "yes" spot) closes it
			if (MyGameCanvas.getPoint(new int[][] {{250, 170, 300, 140}}, x, y) == 0) {
				setMenuStatus(9);
			}
			break;
		case 0:
		case 4:
			MyGameCanvas.setST(MyGameCanvas.ST_PLAY);
			break;
		}
	}

	/** state: mapData value (0 locked); label: the number shown; bestPercent: rankX. */
	public void drawSmallMapIcon(int x, int y, int state, boolean selected, int label, int stage, int bestScore, int bestPercent) {
		drawBox(x, y, 90, 70, state != 0, selected, "第" + label + "关");
		if (state != 0) {
			GameDraw.add_String(bestScore + "分 " + bestPercent + "%", x + 45, y + 40, 4, 0xFFFFFF, 112, 16);
		}
	}

	/** Sum of column 13+k over the worn goods. */
	public int setGoodsProp(int k) {
		int sum = 0;
		if (goodsData == null) {
			return 0;
		}
		for (int i = 0; i < goodsSkill.length; i++) {
			if (goodsSkill[i] >= 0 && goodsSkill[i] < goodsData.length) {
				sum += goodsData[goodsSkill[i]][13 + k];
			}
		}
		return sum;
	}

	public int getPropAttack(int type, int level) {
		return spriteData[type][0] + spriteData[type][1] * level;
	}

	public int getPropHp(int type, int level) {
		return spriteData[type][2] + spriteData[type][3] * level;
	}

	public int getPropDelayTime(int idx) {
		return spriteData[idx][4];
	}

	public int setZhengfaEff(int idx) {
		return spriteData[idx][5];
	}

	public void initRoleEquipProp() {
		setAllupLeavel();
	}

	/** Keeps every prop level within its table's max level. */
	public void setAllupLeavel() {
		if (spriteData == null) {
			return;
		}
		for (int i = 0; i < propLeavelData.length && i < spriteData.length; i++) {
			if (propLeavelData[i] > spriteData[i][6]) {
				propLeavelData[i] = (byte) spriteData[i][6];
			}
		}
	}

	public void writeDB(int slot) {
		MyGameCanvas.mySql.ModifyData(slot + 1);
	}
}
