/*
 * Checks the stats queue kept in the "DJTJ" SharedPreferences. It holds the start-up usage record,
 * a pay record and the pause record, plus records added or failed while a flush runs. A later send
 * to a local StatsServer must deliver them all and empty the queue.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stats.StatsServer;

@RunWith(RobolectricTestRunner.class)
public class SendMessageToServiceQueueTest {

	@Test
	public void queueKeepsTheSessionStartFailedSendsAndWhatIsQueuedDuringAFlush() throws Exception {
		ActivityController<AppActivity> app = AppActivityTest.start("460001234567890");
		// The sleep lets pause happen later than start, yet both records must still carry the
		// session's start_time.
		Thread.sleep(1000);
		SendMessageToService.onPaySend("1");
		app.pause();
		SharedPreferences queue = AppActivity.context.getSharedPreferences("DJTJ", Context.MODE_PRIVATE);
		String startTime = ".*&start_time=([^&]+)&.*";
		// url0 is the resume record, url1 the pay record and url2 the pause record. The regex
		// keeps only start_time from each.
		assertEquals(queue.getString("url0", "").replaceAll(startTime, "$1"), queue.getString("url2", "").replaceAll(startTime, "$1"));
		Calendar halfPastMidnight = Calendar.getInstance();
		halfPastMidnight.set(2026, Calendar.DECEMBER, 16, 0, 30, 0);
		// getCurrent formats millis as yyyy-MM-dd HH:mm:ss. Half past midnight gives hour 00, so
		// the clock is 24-hour.
		assertEquals("2026-12-16 00:30:00", SendMessageToService.getCurrent(halfPastMidnight.getTimeInMillis()));

		// Removing url0 acts as if a flush had already sent it.
		queue.edit().remove("url0").commit(); // a flush has sent url0
		SendMessageToService.writeData("http://www.stats-host.example/svc.stats?s=c");
		SendMessageToService.sendData("http://www.stats-host.example/svc.stats?s=d"); // no server
		// url1 and url2 stay, s=c is written, and s=d fails with no server and stays queued, so
		// there are 4 entries.
		assertEquals(4, queue.getAll().size());

		ByteArrayOutputStream received = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(received, true, "UTF-8"));
		HttpServer server = StatsServer.start(80);
		try {
			SendMessageToService.sendData("http://www.stats-host.example/svc.stats?s=e");
		} finally {
			server.stop(0);
			System.setOut(out);
		}
		// The server prints one decoded query per request. Each line is sorted and trimmed to its
		// s= part, which shows that the new record and all four queued ones arrived.
		String[] lines = received.toString("UTF-8").split("\n");
		Arrays.sort(lines);
		assertEquals("[s=c, s=cost, s=d, s=e, s=usage]", Arrays.toString(lines).replaceAll("(s=[a-z]+)&[^,\\]]*", "$1"));
		// Once the flush has delivered them, no queued entry is left.
		assertTrue(queue.getAll().isEmpty());
	}
}
