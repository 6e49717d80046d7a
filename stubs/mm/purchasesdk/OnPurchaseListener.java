package mm.purchasesdk;

import java.util.HashMap;

/**
 * Part of the stand-in for the carrier's SMS billing SDK (see Purchase): the callbacks that the
 * game's listener receives.
 */
public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap result);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap result);
}
