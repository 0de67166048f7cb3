/*
 * Holds helpers for debug printing, which MyConfig.DEBUG turns on, and for network checks that
 * query ConnectivityManager.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DJUtil {

	public static void println(String msg) {
		if (MyConfig.DEBUG) {
			System.out.println(msg);
		}
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// When there is no active network, info is null and the result is false instead of an
		// exception.
		return info != null && info.isConnected();
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// getNetworkInfo gives null when the device has no Wi-Fi, and that counts as not
		// connected.
		return info != null && info.isConnected();
	}
}
