/*
 * Main activity: it stores itself in static fields that the billing classes read, runs
 * PayUtil.init after the engine's onCreate, calls the stats sender on resume and pause when
 * MyConfig.DJTJ is set, and forwards strings to the Lua global luaEventCallback.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Cocos2dxActivity {

	static AppActivity acty;

	static Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		acty = this;
		context = this;
		super.onCreate(savedInstanceState);
		PayUtil.init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (MyConfig.DJTJ) {
			SendMessageToService.onResumeSend();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (MyConfig.DJTJ) {
			SendMessageToService.onPauseSend();
		}
	}

	// 在GL线程中把购买结果交给Lua
	public static void luaEventCallback(final String value) {
		// acty is set only in onCreate, so a call before the activity is created throws
		// NullPointerException.
		acty.runOnGLThread(new Runnable() {
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("luaEventCallback", value);
			}
		});
	}
}
