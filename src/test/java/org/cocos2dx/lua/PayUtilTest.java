/*
 * Tests how PayUtil names the carrier from the SIM's IMSI, and how results from each billing
 * listener turn into Lua calls and queued stats records.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {

	@Test
	public void carrierFromImsi() {
		AppActivityTest.start(null);
		TelephonyManager telephony = (TelephonyManager) AppActivity.context.getSystemService(Context.TELEPHONY_SERVICE);
		// Each row holds an IMSI and its expected name. 46002 and 46007 give YD, 46006 gives LT
		// and 46005 gives DX. The unlisted 46011 gives an empty string, and a null IMSI gives
		// "unknow".
		String[][] cases = {{"460021234567890", "YD"}, {"460071234567890", "YD"}, {"460061234567890", "LT"},
				{"460051234567890", "DX"}, {"460111234567890", ""}, {null, "unknow"}};
		for (String[] c : cases) {
			shadowOf(telephony).setSubscriberId(c[0]);
			// The IMSI is the assertion message, so a failure names its row.
			assertEquals(c[0], c[1], PayUtil.getProvidersName());
		}
	}

	@Test
	public void payOnChinaMobileSimOrdersFromMMAndGrantsNothingUnpaid() {
		AppActivityTest.start("460001234567890");

		PayUtil.pay(1);

		// Index 0 is the init log. The Purchase stub answers 401, an unpaid result, so no Lua call
		// follows.
		assertEquals("billing finish, status code = 401", ShadowLog.getLogsForTag("IAPListener").get(1).msg);
		assertEquals("", AppActivityTest.lua());
	}

	@Test
	public void payOnOtherCarrierSimDoesNothingInMMBuild() {
		// With this IMSI nothing reaches the MM listener and Lua is not called.
		AppActivityTest.start("460011234567890");

		PayUtil.pay(1);

		assertTrue(ShadowLog.getLogsForTag("IAPListener").isEmpty());
		assertEquals("", AppActivityTest.lua());
	}

	@Test
	public void paidResultsGrantTheItemAtTheirCode() {
		AppActivityTest.start("460001234567890");
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", "30000869819207");

		// The stub comment names 102 among the paid codes. The code ending 207 is last in
		// PayYD.payCodes, so it grants item 5.
		new IAPListener2(AppActivity.context, null).onBillingFinish(102, result);
		// The LT code "003" grants item 3, and the DX alias "002" grants item 2, in that order
		// after item 5.
		PayLT.listener.PayResult("003", Utils.SUCCESS, "");
		PayDX.listener.paySuccess("002");

		assertEquals("luaEventCallback(5);luaEventCallback(3);luaEventCallback(2);", AppActivityTest.lua());
		// Cost records are queued in the "DJTJ" SharedPreferences. The item-5 purchase appears
		// with cost_rmb=19 and cost_type=yd.
		String queued = SendMessageToService.context.getSharedPreferences("DJTJ", Context.MODE_PRIVATE).getAll().values().toString();
		assertTrue(queued, queued.contains("s=cost&uid="));
		assertTrue(queued, queued.contains("&cost_name=超值豪礼&cost_rmb=19&cost_type=yd&cost_time="));
	}
}
