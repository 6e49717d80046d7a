/*
 * Records the outcome of each SMS purchase in a static byte table, applies the matching in-game
 * reward on success, and persists that table together with the equipment array to a private app
 * file. BillingSuccess marks the purchase's slot, grants the reward (revive, unlocking stage two,
 * coins or gems) and then calls saveRMS. loadRMS reads the same file back, so both methods must
 * keep one layout: 20 bytes, then one int per ZhuangBei element.
 */
package com.belreno.houzi;

import android.content.Context;

import com.belreno.kbz.Tools;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class BillingResult {
	boolean useSms;
	boolean isRepeated;// 是否重复订购

	public static final byte SMS_NULL = -1;// 未订购
	public static final byte SMS_FALSE = 0;// 订购失败
	public static final byte SMS_SUCCESS = 1;// 订购成功

	public static final int SMS_关卡激活 = 0;
	public static final int SMS_购买金币大 = 1;
	public static final int SMS_原地复活 = 2;
	public static final int SMS_购买宝石小 = 3;
	public static final int SMS_购买宝石大 = 4;
	public static final int SMS_购买金币小 = 5;
	
	/**
	 * One slot per purchase index, each holding SMS_NULL, SMS_FALSE or SMS_SUCCESS; only indices 0
	 * to 5 have constants, but all 20 slots are written and read, so the length fixes the file
	 * layout.
	 */
	public static byte sms_RMS[] = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };		//对应 0～19

	public void BillingFailed(int billingIndex) {
		switch (billingIndex) {
		case SMS_关卡激活:
			break;
		}
	}

	public void BillingSuccess(int billingIndex) {
		switch (billingIndex) {
		case SMS_原地复活:
			sms_RMS[SMS_原地复活] = SMS_SUCCESS;
			// The revive applies at once, right after its slot is marked.
			fuHuo();
			break;

		case SMS_关卡激活:
			sms_RMS[SMS_关卡激活] = SMS_SUCCESS;
			// 激活第二关
			GameMenuItem.mapData[1][1] = 1;
			break;
		case SMS_购买金币大:
			sms_RMS[SMS_购买金币大] = SMS_SUCCESS;
			GameRole.gameMoney += 80000;
			break;
		case SMS_购买金币小:
			sms_RMS[SMS_购买金币小] = SMS_SUCCESS;
			GameRole.gameMoney += 30000;
			break;
		case SMS_购买宝石大:
			sms_RMS[SMS_购买宝石大] = SMS_SUCCESS;
			MyGameCanvas.baoShi += 95;
			break;
		case SMS_购买宝石小:
			sms_RMS[SMS_购买宝石小] = SMS_SUCCESS;
			MyGameCanvas.baoShi += 43;
			break;

		}
		// Runs after every call, even for an index with no case, so the equipment array is saved
		// as well.
		saveRMS();
	}
	
	/**
	 * 复活
	 */
	static void fuHuo() {
		// Puts the role back at x 400 and at setOffY + 340, with start positions matching, and
		// gives it an upward speed of -50 before switching the canvas state.
		GameEngine.role.x = 400;
		GameEngine.role.y = Tools.setOffY+240+100;
		GameEngine.role.sx = 400;
		GameEngine.role.sy = Tools.setOffY+240+100;
		GameEngine.roles[0].sx = 400;
		GameEngine.roles[0].x = 400;
		GameEngine.role.speedY = -50;
		GameRole.stax = 400;
		MyGameCanvas.setST((byte) 89);
	}

	void getInformation(int billingIndex) {
		switch (billingIndex) {
		case SMS_关卡激活:
			isRepeated = false;// 是否重复订购
			break;
		}
		useSms = true;// 是否启用短信计费
	}

	public static void saveRMS() {
		FileOutputStream fos = null;
		
		try {
			// MODE_PRIVATE replaces the file each time rather than appending to it.
			fos = GameMidlet.instance.openFileOutput("renzhe", Context.MODE_PRIVATE);
		} catch (Exception e) {
			System.out.println("FileOutputStream 出错");
		}
		
		DataOutputStream dos = new DataOutputStream(fos);
		try {
			//存储信息
			for (int i = 0; i < sms_RMS.length; i++) {
				dos.writeByte(sms_RMS[i]);
			}
			//存储装备
			for (int i = 0; i < MyGameCanvas.ZhuangBei.length; i++) {				
				dos.writeInt(MyGameCanvas.ZhuangBei[i]);
			}
			dos.close();
			fos.close();
			
		} catch (Exception e) {
			System.out.println("writeInt 出错");
		}
	}

	public static void loadRMS() {
		FileInputStream fis = null;
	
		try {
			// The file name must match the one used in saveRMS.
			fis = GameMidlet.instance.openFileInput("renzhe");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("FileInputStream 出错");
		}
		
		DataInputStream dis = new DataInputStream(fis);
		try {
			// 读取信息
			for (int i = 0; i < sms_RMS.length; i++) {
				sms_RMS[i] = dis.readByte();
			}
			//读取装备
			for (int i = 0; i < MyGameCanvas.ZhuangBei.length; i++) {
				MyGameCanvas.ZhuangBei[i] = dis.readInt();
			}
			dis.close();
			fis.close();
			
		} catch (Exception e) {
			System.out.println("readInt 出错");
		}
	}
}
