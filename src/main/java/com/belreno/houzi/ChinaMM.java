/*
 * Connects BillingResult to the purchase SDK. The constructor registers app info and the listener.
 * sendBillingMsg shows a confirm dialog; on Yes it stores the index and places an order with the
 * matching paycode. The SDK later calls onBillingFinish, which uses the stored index to call
 * BillingSuccess or BillingFailed. The arrays are indexed by the SMS_ constants: for example,
 * index 5 (SMS_购买金币小) picks the sixth paycode and the sixth message.
 */
package com.belreno.houzi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import kbz.houzi.R;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ChinaMM extends BillingResult {
	/**
	 * Set when the player confirms, and read in onBillingFinish to pick which reward to grant.
	 */
	int iBillingIndex;
	public String APPID = "YOUR_APP_ID";
	public String APPKEY = "YOUR_APP_KEY";
	/**
	 * The order must follow the SMS_ constant values, not the numbering of the codes.
	 */
	private String[] mPaycode = {
			"YOUR_PAYCODE_01", // 激活第二关
			"YOUR_PAYCODE_03", // 购买金币 大
			"YOUR_PAYCODE_04", // 原地复活
			"YOUR_PAYCODE_05", // 购买宝石 小
			"YOUR_PAYCODE_06", // 购买宝石 大
			"YOUR_PAYCODE_02" // 购买金币 小
	};

	public static String[] billingMessage = {
			"忍村危机一触即发，您是否可以化解危机？更多华丽忍术，更多新奇关卡等您体验！只需支付信息费4元，发送1条短信，4元/条（不含通信费）。",
			"上帝，是否觉得忍术有点不够使，道具有点不给力？小的在这为您准备了一些金币，神马高价道具都是浮云~只需支付信息费2元，发送1条短信，2元/条（不含通信费）。",
			"不小心失败了？不要气馁。从哪里落下，从哪里跳起。只需支付信息费1元，发送1条短信，1元/条（不含通信费）。",
			"亲，宝石不够了么？花点小钱就能获得超多宝石，奖励关卡的大门向您敞开！只需支付信息费1元，发送1条短信，1元/条（不含通信费）。",
			"大爷，一看您就是有钱人，小店里闯关宝石正好在促销，就等您来领走了！只需支付信息费2元，发送1条短信，2元/条（不含通信费）。",
			"亲，只需花点小钱即可获得大把金币哦。只需支付信息费1元，发送1条短信，1元/条（不含通信费）。", };

	// 构造函数
	public ChinaMM() {
		// Field initializers run before this constructor body, so purchase and mListener already
		// exist here.
		purchase.setAppInfo(APPID, APPKEY);
		purchase.init(GameMidlet.instance, mListener);
	}

	public IAPHandler iapHandler = new IAPHandler(GameMidlet.instance);
	public IAPListener mListener = new IAPListener(GameMidlet.instance,
			iapHandler);
	public Purchase purchase = Purchase.getInstance();

	/**
	 * Uses the implicit no-argument Handler constructor, which binds to the Looper of the thread
	 * that creates ChinaMM; the activity argument is ignored.
	 */
	public class IAPHandler extends Handler {
		// 请求初始化
		public static final int INIT_FINISH = 10000;

		// 通知购买执行结果，回调
		public static final int BILL_FINISH = 10001;

		// 请求交易记录信息
		public static final int QUERY_FINISH = 10002;

		// 请求退订
		public static final int UNSUB_FINISH = 10003;

		public IAPHandler(Activity activity) {
		}
	}

	public class IAPListener implements OnPurchaseListener {
		private final String TAG = "IAPListener";
		Context context;

		private IAPHandler iapHandler;

		public IAPListener(Context context, IAPHandler iaphandler) {
			this.context = context;
			this.iapHandler = iaphandler;
		}

		@Override
		public void onAfterApply() {

		}

		@Override
		public void onAfterDownload() {

		}

		@Override
		public void onBeforeApply() {

		}

		@Override
		public void onBeforeDownload() {

		}

		// 交易完成，信息返回函数
		@Override
		public void onBillingFinish(int paramInt, HashMap paramHashMap) {
			Message localMessage = iapHandler
					.obtainMessage(IAPHandler.BILL_FINISH);
			// Only result codes 102 and 104 count as success; any other code goes to
			// BillingFailed.
			if ((paramInt == 102) || (paramInt == 104)) {
				BillingSuccess(iBillingIndex);
			} else {
				BillingFailed(iBillingIndex);
			}
		}

		// 初始化完成，返回函数
		@Override
		public void onInitFinish(int statusCode) {
			final String TAG = "IAPListener";
			Log.d(TAG, "Init finish, status code = " + statusCode);
			Message message = iapHandler
					.obtainMessage(IAPHandler.INIT_FINISH);
			// Purchase.getReason turns the status code into text, which is sent to iapHandler as
			// the message object.
			String result = "初始化结果：" + Purchase.getReason(statusCode);
			message.obj = result;
			message.sendToTarget();

		}

		@Override
		public void onQueryFinish(int paramInt, HashMap paramHashMap) {

		}

	}

	// 消息对话框
	public void sendBillingMsg(final int index) {
		// The dialog cannot be cancelled, so the player must choose Yes or No, and both choices
		// set isLianJi.
		new AlertDialog.Builder(GameMidlet.instance)
				.setMessage(billingMessage[index])
				.setIcon(R.drawable.icon)
				.setPositiveButton("是",
						new android.content.DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								// The index is stored before ordering so that the asynchronous
								// callback credits the right purchase.
								iBillingIndex = index;// 记录订购类型
								purchase.order(GameMidlet.instance, mPaycode[index], mListener);
								MyGameCanvas.isLianJi = true;
							}
						})
				.setNegativeButton("否",
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Declining skips the SDK entirely and reports a failure for the
								// same index.
								BillingFailed(index);
								MyGameCanvas.isLianJi = true;
							}
						})
				.setCancelable(false).create().show();
	}

}
