package com.belreno.kbz;

import android.content.res.AssetManager;

import com.belreno.houzi.MyGameView;
import com.belreno.pak.PAK_BIN;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads the bin and text assets. An animation file is big-endian: short R, then R rows of a short
 * length L and L shorts. Row 0 is {frameCount}, row 1 the boxes (8 shorts a frame: body dx,dy,w,h
 * then attack dx,dy,w,h), row 2+f the parts of frame f (6 shorts a part: cx,cy,cw,ch, ox,oy).
 */
public class GameDataInputStream {
	static short[][][] anims = new short[PAK_BIN.FILESNAME.length][][];

	/** Loads once and keeps it: some callers ask every frame. */
	public static short[][] initData_2(int binIndex) {
		if (anims[binIndex] == null) {
			try {
				DataInputStream dis = getDataInputStream_binData(binIndex);
				short[][] d = new short[dis.readShort()][];
				for (int i = 0; i < d.length; i++) {
					d[i] = new short[dis.readShort()];
					for (int j = 0; j < d[i].length; j++) {
						d[i][j] = dis.readShort();
					}
				}
				dis.close();
				anims[binIndex] = d;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return anims[binIndex];
	}

	public static DataInputStream getDataInputStream_binData(int binIndex) {
		InputStream is = null;
		AssetManager asset = MyGameView.context.getResources().getAssets();
		try {
			is = asset.open("bin/" + PAK_BIN.FILESNAME[binIndex] + ".bin");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new DataInputStream(is);
	}

	public static String loadTxt(String name, boolean flag) {
		try {
			InputStream is = MyGameView.context.getResources().getAssets().open(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int n;
			while ((n = is.read(b)) > 0) {
				out.write(b, 0, n);
			}
			is.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/** Keeps empty entries between separators, drops the trailing one. */
	public static String[] splitString(String s, String sep) {
		return s.split(java.util.regex.Pattern.quote(sep));
	}
}
