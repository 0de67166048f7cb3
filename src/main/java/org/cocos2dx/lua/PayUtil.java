/*
 * Chooses a carrier billing SDK from the SIM's IMSI prefix and the build's MyConfig.PF,
 * initializes it and routes later purchases to it. init records the chosen SDK in whichInit and
 * swaps whichPayCode for that SDK's code table. pay then indexes that table by item number and
 * dispatches on whichInit. For most SDKs this state is set inside a runOnUiThread task, so it
 * appears only after the UI thread has run that task.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;

public class PayUtil {


	/**
	 * Read once when the class initializes, so AppActivity.acty must already be set the first time
	 * PayUtil is touched.
	 */
	static AppActivity activity = AppActivity.acty;

	/**
	 * Holds "YD", "LT", "DX" or "WK"; pay acts only on the first three.
	 */
	private static String whichInit;

	private static Context context;

	/**
	 * Used until init replaces it; positions 0 to 4 match item numbers 1 to 5.
	 */
	private static String[] whichPayCode = {"001", "002", "003", "004", "005"};

	/**    
	 * 根据SIM卡的IMSI码判断运营商    
	 * IMSI由MCC、MNC组成，其中MCC为移动国家号码，由3位数字组成，我国为460；MNC为网络id，由2位数字组成，   
	 * 用于识别移动客户所归属的移动网络。   
	 */  
	public static String getProvidersName() {
		// Refreshed on every call from AppActivity.context.
		context = AppActivity.context;
		
	       String ProvidersName = "";  
	       TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);   
	       String IMSI = telephonyManager.getSubscriberId();    
	       //IMSI号前面3位460是国家，紧接着后面2位00 02 07是中国移动，01 06是中国联通，03 05是中国电信。    
	       if(IMSI==null){
	    	   // A null subscriber id gives "unknow", and an unmatched prefix gives ""; init
	    	   // treats both as no match and sets "WK".
	    	   return "unknow";
	       }
	       
	       if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")){   
	           ProvidersName = "YD";   
	       } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {   

	    	   ProvidersName = "LT";   
	       } else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {   
	           ProvidersName = "DX";   
	       }  
	       return ProvidersName;

	}


	public static void init(){
		String ProviderName = getProvidersName();
		
		// With PF set to YD or LT, only a SIM of that carrier gets its SDK; DX and OTHER accept
		// all three carriers. For example, an LT SIM under a YD build ends as "WK".
		if (MyConfig.PF == Platform.YD) {
			DJUtil.println("-------------"+ProviderName);
			if (ProviderName.equals("YD")) {
				
				activity.runOnUiThread(new Runnable() {
			        public void run() {
						PayYD.initMM();
						whichInit = "YD";
						whichPayCode = PayYD.payCodes;
			        }
			    });
				
				
				
			} else {
				whichInit = "WK";
			}
		} else if(MyConfig.PF == Platform.LT){
			if (ProviderName.equals("LT")) {
				
				activity.runOnUiThread(new Runnable() {
			        public void run() {
			        	
			        	PayLT.initLT();
						whichInit = "LT";
						whichPayCode = PayLT.payCodes;
						
			        }
			    });
			}else {
				whichInit = "WK";
			}
				
		}else if(MyConfig.PF == Platform.DX){
			if (ProviderName.equals("YD")) {
				activity.runOnUiThread(new Runnable() {
			        public void run() {
						PayYD.initMM();
						whichInit = "YD";
						whichPayCode = PayYD.payCodes;
			        }
			    });
				

			}
			else if(ProviderName.equals("LT")){
            	activity.runOnUiThread(new Runnable() {
			        public void run() {
						
						PayLT.initLT();
						whichInit = "LT";
						whichPayCode = PayLT.payCodes;
			        }
			    });

            }
			
			else if(ProviderName.equals("DX")){
				 // Unlike the other branches, Egame is initialized on the calling thread, so
				 // whichInit is set before init returns.
				 EgamePay.init(activity);
				 whichInit = "DX";
				 whichPayCode = PayDX.payCodes;
            }
            
            
            else{
            	whichInit = "WK";
            }
		}
		else if(MyConfig.PF == Platform.OTHER){
			if (ProviderName.equals("YD")) {
				activity.runOnUiThread(new Runnable() {
			        public void run() {
			        	
						PayYD.initMM();
						whichInit = "YD";
						whichPayCode = PayYD.payCodes;
			        }
			    });
				

			}
			else if(ProviderName.equals("LT")){
            	activity.runOnUiThread(new Runnable() {
			        public void run() {
						
						PayLT.initLT();
						whichInit = "LT";
						whichPayCode = PayLT.payCodes;
			        }
			    });

            }
			
            else if(ProviderName.equals("DX")){
				 EgamePay.init(activity);
				 whichInit = "DX";
				 whichPayCode = PayDX.payCodes;
            }
            else{
            	whichInit = "WK";
            }
		}
	}
	
	/**
	 * Numbers outside 1 to 5 leave payCode null, and that null is still handed to the selected
	 * SDK.
	 */
	public static void pay(int num){
		String payCode1=whichPayCode[0];//100
		String payCode3=whichPayCode[1];//330
		String payCode6=whichPayCode[2];//720
		String payCode15=whichPayCode[3];//2250
		String payCodeGift=whichPayCode[4];
		
		String payCode=null;
		if (num == 1) {
			payCode=payCode1;
		} else if (num == 2) {
			payCode=payCode3;
		} else if (num == 3) {
			payCode=payCode6;
		} else if (num == 4) {
			payCode=payCode15;
		} else if (num == 5) {
			payCode=payCodeGift;
		}
		
		
		// Needs init to have set whichInit first; "WK" matches no branch, so the request ends here
		// without any call.
		if (whichInit.equals("YD")) {
			PayYD.pay(payCode);
		} else if(whichInit.equals("LT")){
			PayLT.payLT(payCode);
		} else if (whichInit.equals("DX")) {
			PayDX.pay(payCode);
		}
		
	}

}
