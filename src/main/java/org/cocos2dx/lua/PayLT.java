/*
 * Handles Unicom billing: initLT must run before payLT, and both use AppActivity.context. Only a
 * result whose flag is SUCCESS is mapped to an item number and reported to the stats sender and
 * Lua. Any other flag is dropped without a word.
 */
package org.cocos2dx.lua;

import java.util.Arrays;

import com.unicom.dcLoader.UnipayPayResultListener;
import com.unicom.dcLoader.Utils;

public class PayLT {

	public static String[] payCodes = {"001", "002", "003", "004", "005"};

	static UnipayPayResultListener listener = new UnipayPayResultListener() {
		public void PayResult(String paycode, int flag, String desc) {
			if (flag == Utils.SUCCESS) {
				// 计费点代码在payCodes中的位置即商品编号
				String PayCode = String.valueOf(Arrays.asList(payCodes).indexOf(paycode) + 1);
				SendMessageToService.onPaySend(PayCode);
				AppActivity.luaEventCallback(PayCode);
			}
		}
	};

	public static void initLT() {
		Utils.getInstances().initSDK(AppActivity.context);
	}

	public static void payLT(String payCode) {
		Utils.getInstances().pay(AppActivity.context, payCode, listener);
	}
}
