package com.belreno.kbz;

public abstract class GameInterface {
	public short type;
	public int x, y, sx, sy, curStatus, nextStatus, speedX, speedY, hp, hp_max, mp, mp_max, food, food_max,
			attack, defend, double_attack, lucky, exp, exp_up, level, roleAttackArea, startPosX, startPosY,
			injureTime, foodhuifu_time, mphuifu_time, bound, index, imgIndex, curIndex, rx, lx, w, h, bh, by, ty;
	public byte dir;
	public boolean isLeft, isAuto, isJump;
	public short[][] data, motion, XFdata, xianjindata;
	public int[] attackBox, coxBox;

	public GameInterface() {
	}

	public void setDir(byte d) {
	}

	public static int[] hitArea(short[] boxes, int frame, boolean attack, boolean facingRight) {
		return null;
	}
}
