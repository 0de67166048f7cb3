// Stand-in for China Unicom's billing SDK: billing is not rebuilt here. It inits, and answers
// every payment unpaid (flag FAILED).
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	public static final int SUCCESS = 1;

	public static final int FAILED = 2;

	private static final Utils instance = new Utils();

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context) {
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		listener.PayResult(paycode, FAILED, "unpaid");
	}
}
