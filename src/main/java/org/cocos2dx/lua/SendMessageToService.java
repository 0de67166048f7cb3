/*
 * Reports usage sessions and purchases to a stats server as HTTP GET query strings, keyed by the
 * Wi-Fi MAC address. Each report goes out on a new thread when both DJUtil checks pass; otherwise
 * its URL is queued in the "DJTJ" shared preferences. Every sendData call retries the whole queue.
 * onResumeSend and onPauseSend share current1 and sendCurrent1, so a pause report carries the
 * start time and elapsed seconds of the last resume.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class SendMessageToService {

	/**
	 * Static fields initialize in textual order, so activity is set before macAddress calls
	 * getMac; both need AppActivity populated first.
	 */
	static AppActivity activity = AppActivity.acty;

	/**
	 * Null when no WifiInfo is available; onResumeSend strips its colons in place, so later
	 * reports reuse the stripped form.
	 */
	private static String macAddress = getMac();

	static Context context = AppActivity.context;

	private static int isopen = 1;


	private static long current1 = 0;
	private static long current2 = 0;
	private static long interval = 0;

	private static String sendCurrent1 = null;


	public static String getMac() {
		WifiManager wifiMgr = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);  
		WifiInfo info = (null == wifiMgr ? null : wifiMgr.getConnectionInfo());  
		String macAddress = null;
		if (null != info) {  
			macAddress = info.getMacAddress();
		}  

		return macAddress;
	}

	/**
	 * SimpleDateFormat.format takes the boxed long as epoch milliseconds and renders it in the
	 * local time zone.
	 */
	public static String getCurrent(long times) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(times);
	}

	/**
	 * Returns true as soon as execute returns, whatever the HTTP status; the connection manager is
	 * shut down on every path.
	 */
	public static boolean sendGet(String baseUrl) {
		HttpGet getMethod = new HttpGet(baseUrl);
		HttpClient httpClient = new DefaultHttpClient();
		try {
			httpClient.execute(getMethod);
			return true;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		return false;
	}



	public static void onResumeSend() {

		macAddress = macAddress.replaceAll(":", "");
		current1 = System.currentTimeMillis();
		// long时   格式化时间
		sendCurrent1 = getCurrent(current1);
		// The space becomes "+", so the timestamp reads as one query value.
		sendCurrent1 = sendCurrent1.replaceAll(" ", "+");

		isopen = 1;
		String baseUrl = "http://www.stats-host.example/svc.stats?s=usage&uid=" + macAddress + "&pid=" + MyConfig.platform_id + "&aid=" + MyConfig.app_id + "&app_version=" + MyConfig.app_version + "&start_time=" + sendCurrent1 +"&use_interval="+ 0 +"&is_open="+isopen;

		if (DJUtil.isNetworkConnected(context) && DJUtil.isWifiConnected(context)) {

			// A separate thread is needed because sendGet blocks on network I/O, which Android
			// rejects on the main thread.
			new Thread() {
				public void run() {
					sendData(baseUrl);
				}
			}.start();
		} else{
			writeData(baseUrl);
		}
	}


	public static void onPauseSend() {

		current2 = System.currentTimeMillis();
		interval = current2 - current1;
		// Whole seconds, truncated: 125900 ms becomes 125.
		long sendInterval = interval / 1000;
		// long时   格式化时间
		String sendCurrent2 = getCurrent(current2);
		sendCurrent2 = sendCurrent2.replaceAll(" ", "+");

		isopen = 0;
		// start_time reuses sendCurrent1 from the last onResumeSend, so resume and pause reports
		// of one session share it.
		String baseUrl = "http://www.stats-host.example/svc.stats?s=usage&uid=" + macAddress + "&pid=" + MyConfig.platform_id + "&aid=" + MyConfig.app_id + "&app_version=" + MyConfig.app_version + "&start_time=" + sendCurrent1 +"&use_interval="+ sendInterval +"&is_open="+isopen;

		if (DJUtil.isNetworkConnected(context) && DJUtil.isWifiConnected(context)) {

			new Thread() {
				public void run() {
					sendData(baseUrl);
				}
			}.start();
		} else{
			writeData(baseUrl);
		}

	}

	public static void onPaySend(String payCode) {

		String cost_name = null;
		String cost_rmb = null;

		// Unknown codes leave cost_name and cost_rmb null, and string concatenation writes them as
		// "null".
		if (payCode.equals("1")) {
			cost_name = "100金币";
			cost_rmb = "1";
		} else if (payCode.equals("2")) {
			cost_name = "330金币";
			cost_rmb = "3";
		} else if (payCode.equals("3")) {
			cost_name = "720金币";
			cost_rmb = "6";
		} else if (payCode.equals("4")) {
			cost_name = "2250金币";
			cost_rmb = "15";
		} else if (payCode.equals("5")) {
			cost_name = "超值豪礼";
			cost_rmb = "19";
		}
		
		String cost_type = null;
		// cost_type follows the build platform, not the SIM carrier actually billed; under a DX
		// build, a purchase made through the YD SDK is still reported as "dx".
		Platform pf = MyConfig.PF;
		if (pf == Platform.YD) {
			cost_type = "yd";
		}else if (pf == Platform.DX) {
			cost_type = "dx";
		}else if (pf == Platform.LT) {
			cost_type = "lt";
		}else {
			cost_type = "other";
		}
		
		long current = System.currentTimeMillis();
		// long时   格式化时间
		String sendCurrent = getCurrent(current);
		sendCurrent = sendCurrent.replaceAll(" ", "+");

		String baseUrl = "http://www.stats-host.example/svc.stats?s=cost&uid=" + macAddress + "&pid=" + MyConfig.platform_id + "&aid=" + MyConfig.app_id + "&app_version=" + MyConfig.app_version + "&cost_name=" + cost_name + "&cost_rmb=" + cost_rmb+ "&cost_type=" + cost_type+ "&cost_time=" + sendCurrent;

		if (DJUtil.isNetworkConnected(context) && DJUtil.isWifiConnected(context)) {

			new Thread() {
				public void run() {
					sendData(baseUrl);
				}
			}.start();
		} else{
			writeData(baseUrl);
		}

	}

	// 无可用网络时先缓存请求地址，待下次发送时补发
	public static void writeData(String url) {
		// The key starts at the entry count and counts up until free, so no stored URL is
		// overwritten. With url0 and url2 stored, the count 2 is taken, so url3 is used.
		int max = 0;

		SharedPreferences myShared = context.getSharedPreferences("DJTJ", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = myShared.edit();
		if (myShared != null) {
			Map<String, String> map = (Map<String, String>) myShared.getAll();
			max = map.size();
			while (map.containsKey("url"+max)) {
				max++;
			}
		}
		editor.putString("url"+max,url);
		editor.commit();
	}

	/**
	 * Synchronized so that report threads do not retry and remove the same queued entries at once.
	 * The current URL is sent first, then every queued entry is retried and removed on success,
	 * with one commit per key. A failed current URL is queued only after the loop, so it waits for
	 * the next call.
	 */
	public static synchronized void sendData(String url) {
		boolean sent = sendGet(url);

		SharedPreferences myShared = context.getSharedPreferences("DJTJ", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = myShared.edit();
		Map<String, String> map = (Map<String, String>) myShared.getAll();
		for (String key : map.keySet()) {
			if (sendGet(map.get(key))) {
				editor.remove(key);
				editor.commit();
			}
		}
		if (!sent) {
			writeData(url);
		}
	}



}
