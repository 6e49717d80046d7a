package com.belreno.houzi;

public class GameMenuItem {
	public static byte[][] mapData = new byte[6][8];
	public static byte[] jiangLi = new byte[10];
	public static int[][] save = new int[3][3];
	public static int[][] goodsData, spriteData;
	public static byte[] goodsSkill = {-1, -1, -1, -1, -1};
	public static byte[] propLeavelData = new byte[9];
	public static int zhenfaIndex = -1;
	public static int menuStatus;
	public String ReadID;

	public GameMenuItem(GameEngine engine) {
	}

	public static void setMenuStatus(int s) {
	}

	public static void setMenuIndex(int status, int idx) {
	}

	public static int getMenuIndex() {
		return 0;
	}

	public static int getMenuIndex(int status) {
		return 0;
	}

	public static void addMoney(int m) {
	}

	public static void drawPropIcon(int x, int y, int idx, int state, boolean a, boolean b, int layer) {
	}

	public void paint() {
	}

	public void ctrl(int key) {
	}

	public void pointerPressed_TotalMenu(int x, int y) {
	}

	public void pointerReleased_TotalMenu(int x, int y) {
	}

	public void drawSmallMapIcon(int x, int y, int state, boolean selected, int label, int stage, int bestScore, int bestPercent) {
	}

	public int setGoodsProp(int k) {
		return 0;
	}

	public int getPropAttack(int type, int level) {
		return 0;
	}

	public int getPropHp(int type, int level) {
		return 0;
	}

	public int getPropDelayTime(int idx) {
		return 0;
	}

	public int setZhengfaEff(int idx) {
		return 0;
	}

	public void initRoleEquipProp() {
	}

	public void setAllupLeavel() {
	}

	public void writeDB(int slot) {
	}
}
