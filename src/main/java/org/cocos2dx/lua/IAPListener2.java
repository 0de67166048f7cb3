/*
 * Receives the purchase SDK's callbacks and acts on only two of them. Init completion is posted to
 * the handler given at construction. A successful billing is turned into a game item number,
 * reported to the stats service, then passed to the Lua side. The remaining lifecycle callbacks
 * are left empty.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Button;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class IAPListener2 implements OnPurchaseListener {
        private final String TAG = "IAPListener";
        public Context context;
        private android.os.Handler iapHandler;
        Button gobackBtn;
        /**
         * The handler is where onInitFinish posts its message, so it must be non-null before the
         * SDK reports init.
         */
        public IAPListener2(Context context,android.os.Handler handler){
                this.context=context;
                this.iapHandler=handler;
        }
        @Override
        public void onAfterApply() {

        }

        @Override
        public void onAfterDownload() {

        }

        @Override
        public void onBeforeApply() {

        }

        @Override
        public void onBeforeDownload() {

        }

        @Override
        public void onBillingFinish(int code, HashMap result) {
                Log.d(TAG, "billing finish, status code = " + code);

                // Any other code is dropped, so neither the stats report nor the Lua callback runs
                // for it.
                if (code == 102 || code == 104) { // 购买道具或金币成功!
                	// 将计费点代码映射为游戏内的商品编号，未知的计费点代码原样传递
                	String paycode= result.get("Paycode").toString();
                	String PayCode=paycode;
                	// For example, "30000869819203" becomes "3", which onPaySend reports as 720
                	// gold at 6 yuan; both receivers expect these small numbers.
                	if (paycode.equals("30000869819201")) {
                		PayCode="1";
					}else if(paycode.equals("30000869819202")){
						PayCode="2";
					}else if(paycode.equals("30000869819203")){
						PayCode="3";
					}else if(paycode.equals("30000869819204")){
						PayCode="4";
					}else if(paycode.equals("30000869819207")){
						PayCode="5";
					}
                	// The stats report is queued or sent before the Lua side is told, and it does
                	// not wait on the Lua result.
                	SendMessageToService.onPaySend(PayCode);
                	
                	AppActivity.luaEventCallback(PayCode);
				}
        }

        @Override
        public void onInitFinish(int code) {
                Log.d(TAG, "Init finish, status code = " + code);
                
                // The status code is only logged; the handler always receives what 10000 with the
                // same text, so it cannot tell init results apart.
                Message msg = iapHandler.obtainMessage(10000);
        		String result = "初始化成功";
        		msg.obj = result;
        		msg.sendToTarget();
        }
        
        @Override
        public void onQueryFinish(int code, HashMap result) {
                
                
        }

        @Override
        public void onUnsubscribeFinish(int code) {

        }

        

}
