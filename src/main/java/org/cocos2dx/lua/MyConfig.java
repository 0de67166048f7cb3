/*
 * Build-time switches: PF picks the billing platform for PayUtil, and the three ids go into every
 * stats URL.
 */
package org.cocos2dx.lua;

public final class MyConfig {
	public static final boolean DEBUG = false;

	public static final boolean BAIDU = true;

	public static final boolean MMTJ = true;

	public static final boolean DJTJ = true;

	public static String platform_id = "1001";

	public static String app_id = "5002";

	public static String app_version = "1.2";

	public static final Platform PF = Platform.YD;
}
