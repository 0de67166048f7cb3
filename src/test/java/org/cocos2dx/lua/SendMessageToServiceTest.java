/*
 * Checks that the usage record made at start-up stays queued while offline. On Wi-Fi the pause
 * then sends a new usage record and flushes the queued one to a local StatsServer, which prints
 * each query it gets.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import stats.StatsServer;

@RunWith(RobolectricTestRunner.class)
public class SendMessageToServiceTest {

	@Test
	public void usageIsQueuedOfflineAndSentWithTheNextOnWifi() throws Exception {
		ActivityController<AppActivity> app = AppActivityTest.start("460001234567890");
		Map<String, ?> queue = AppActivity.context.getSharedPreferences("DJTJ", Context.MODE_PRIVATE).getAll();
		// With no network, the only entry is the resume record, stored as url0.
		assertEquals(1, queue.size());
		String resume = (String) queue.get("url0");
		// The record carries fixed pid, aid and app_version values, a start_time with '+' in place
		// of the space, use_interval 0 and is_open 1.
		assertTrue(resume, resume.matches("http://www\\.stats-host\\.example/svc\\.stats\\?s=usage&uid=[^:&]+&pid=1001&aid=5002"
				+ "&app_version=1\\.2&start_time=\\d{4}-\\d\\d-\\d\\d\\+\\d\\d:\\d\\d:\\d\\d&use_interval=0&is_open=1"));

		ByteArrayOutputStream received = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(received, true, "UTF-8"));
		HttpServer server = StatsServer.start(80);
		try {
			NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
					ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
			ConnectivityManager connectivity = (ConnectivityManager) AppActivity.context.getSystemService(Context.CONNECTIVITY_SERVICE);
			shadowOf(connectivity).setActiveNetworkInfo(wifi);
			// Both are set because isNetworkConnected reads the active network and isWifiConnected
			// reads the Wi-Fi one.
			shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
			app.pause();
			// The loop polls up to 100 times at 100 ms, about 10 s, until the queue is empty and
			// at least two requests have arrived.
			for (int i = 0; i < 100 && (!queue.isEmpty() || received.toString("UTF-8").split("\n").length < 2); i++) {
				Thread.sleep(100);
				queue = AppActivity.context.getSharedPreferences("DJTJ", Context.MODE_PRIVATE).getAll();
			}
		} finally {
			server.stop(0);
			System.setOut(out);
		}
		// This echoes what the server printed to the real stdout after it is restored.
		System.out.print(received.toString("UTF-8"));
		String[] lines = received.toString("UTF-8").split("\n");
		// The first request is the pause record, with is_open=0.
		assertTrue(lines[0], lines[0].startsWith("s=usage&uid=") && lines[0].contains("&is_open=0"));
		// The second request is the queued resume record. The server decodes '+' to a space, so
		// the record's query with '+' replaced must match it exactly.
		assertEquals(resume.substring(resume.indexOf('?') + 1).replace('+', ' '), lines[1]);
		assertTrue(queue.isEmpty());
	}
}
