/*
 * Handles Mobile MM billing: initMM builds the one IAPListener2 and passes it to Purchase.init, so
 * pay needs initMM to run first. Order results go to that listener, not to this class.
 */
package org.cocos2dx.lua;

import android.os.Handler;
import android.os.Message;

import mm.purchasesdk.Purchase;

public class PayYD {

	// 商品1-5的计费点代码
	public static String[] payCodes = {"30000869819201", "30000869819202", "30000869819203", "30000869819204", "30000869819207"};

	/**
	 * The same listener serves init and every order, and it stays null until initMM runs.
	 */
	private static IAPListener2 listener;

	public static void initMM() {
		listener = new IAPListener2(AppActivity.context, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 10000) {
					DJUtil.println((String) msg.obj);
				}
			}
		});
		Purchase.getInstance().init(AppActivity.context, listener);
	}

	public static void pay(String payCode) {
		Purchase.getInstance().order(AppActivity.context, payCode, listener);
	}
}
