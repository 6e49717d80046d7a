package com.belreno.houzi;

import android.content.Context;

public class Gift {
	public Gift(Context context) {
	}

	public void init() {
	}

	public void drawImg() {
	}

	public void open(int day) {
	}
}
