package com.belreno.houzi;

import android.content.Context;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Daily sign-in (ST_QIANDAO): seven day cells, each gift claimed once, the days in order and one a
 * calendar day; days 1-6 give 500*day gold, day 7 gives 10 gems. The claimed days and the date of the
 * last claim (yyyyMMdd) are kept in the private file "gift".
 */
public class Gift {
	Context context;
	byte[] opened = new byte[7];
	String date = "";
	String msg;

	public Gift(Context context) {
		this.context = context;
		try {
			DataInputStream in = new DataInputStream(context.openFileInput("gift"));
			in.readFully(opened);
			date = in.readUTF();
			in.close();
		} catch (Exception e) {
		}
	}

	public void init() {
		msg = null;
	}

	public void drawImg() {
		int x = Tools.setOffX, y = Tools.setOffY;
		GameDraw.add_Image(PAK_IMAGES.IMG_QIAN1, x + 400, y + 220, 2, (byte) 0, 201);
		GameDraw.add_Image(PAK_IMAGES.IMG_QIAN2, x + 400, y + 225, 2, (byte) 0, 202);
		for (int d = 1; d <= 7; d++) {
			// the cells sit on MyGameCanvas.pointerReleased_QIANDAO's boxes
			int cx = x + (d == 1 ? 235 : 297 + (d - 2) * 62), cy = y + (d == 1 ? 315 : 295);
			GameDraw.add_Image(PAK_IMAGES.IMG_QIAN0, cx, cy, 0, 0, 50, 50, 2, 0, 203);
			GameDraw.add_String(opened[d - 1] != 0 ? "已领" : d == 7 ? "10宝石" : 500 * d + "金", cx, cy + 28, 4,
					0xFFFF00, 204, 14);
		}
		if (msg != null) {
			GameDraw.add_String(msg, x + 400, y + 380, 4, 0xFFFF00, 205, 24);
		}
	}

	public void open(int day) {
		if (opened[day - 1] != 0) {
			msg = "已领取";
			return;
		}
		for (int d = 1; d < day; d++) {
			if (opened[d - 1] == 0) {
				msg = "请先领取第" + d + "天";
				return;
			}
		}
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		if (today.equals(date)) {
			msg = "今天已领取，明天再来";
			return;
		}
		opened[day - 1] = 1;
		date = today;
		if (day == 7) {
			MyGameCanvas.baoShi += 10;
			msg = "获得10宝石";
		} else {
			GameRole.gameMoney += 500 * day;
			msg = "获得" + 500 * day + "金币";
		}
		try {
			DataOutputStream out = new DataOutputStream(context.openFileOutput("gift", Context.MODE_PRIVATE));
			out.write(opened);
			out.writeUTF(date);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		MyGameCanvas.mySql.ModifyData(1);
	}
}
