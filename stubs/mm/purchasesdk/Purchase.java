package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static Purchase getInstance() {
		return null;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
	}

	public static String getReason(int code) {
		return null;
	}
}
