/*
 * Handles Telecom billing: pay hands the alias to EgamePay with one shared listener, and a success
 * is mapped back to an item number and sent to both the stats sender and Lua.
 */
package org.cocos2dx.lua;

import java.util.Arrays;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

public class PayDX {

	public static String[] payCodes = {"001", "002", "003", "004", "005"};

	static EgamePayListener listener = new EgamePayListener() {
		public void paySuccess(String alias) {
			// 计费点代码在payCodes中的位置即商品编号
			String PayCode = String.valueOf(Arrays.asList(payCodes).indexOf(alias) + 1);
			SendMessageToService.onPaySend(PayCode);
			AppActivity.luaEventCallback(PayCode);
		}

		public void payFailed(String alias, int errorCode) {
			DJUtil.println("-------------DX " + alias + " " + errorCode);
		}
	};

	public static void pay(String payCode) {
		EgamePay.pay(AppActivity.acty, payCode, listener);
	}
}
