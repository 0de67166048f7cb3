/*
 * Holds Robolectric tests of start-up. start gives the shadow TelephonyManager a subscriber ID
 * before setup runs onCreate, and lua reads back the log of the stub Lua bridge, so tests can
 * check which Lua calls were made.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	// 启动前设置SIM卡的IMSI
	static ActivityController<AppActivity> start(String imsi) {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
		// This must come before setup, because onCreate runs PayUtil.init, and the tests show that
		// init picks a billing SDK by carrier.
		shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
		return controller.setup();
	}

	static String lua() {
		StringBuilder calls = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
			// Each call is logged as name(value) and ended with ';', so a single call reads
			// "luaEventCallback(3);".
			calls.append(item.msg).append(';');
		}
		return calls.toString();
	}

	@Test
	public void startInitsMMOnChinaMobileSimAndCallsLua() {
		start("460001234567890");

		// The Purchase stub reports 100 from init, so this shows that initMM ran for this IMSI.
		assertEquals("Init finish, status code = 100", ShadowLog.getLogsForTag("IAPListener").get(0).msg);
		// The stub GL thread is the UI thread, so the call runs at once on the test thread.
		AppActivity.luaEventCallback("3");
		assertEquals("luaEventCallback(3);", lua());
	}
}
