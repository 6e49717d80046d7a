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
		dir = d;
	}

	/**
	 * boxes holds 8 shorts per frame, the body box {dx,dy,w,h} then the attack box, relative to
	 * the feet when facing right. Returns the chosen box, mirrored for the left facing; w 0: none.
	 */
	public static int[] hitArea(short[] boxes, int frame, boolean attack, boolean facingRight) {
		int i = frame * 8 + (attack ? 4 : 0), dx = boxes[i], w = boxes[i + 2];
		return new int[] { facingRight ? dx : -(dx + w), boxes[i + 1], w, boxes[i + 3] };
	}
}
