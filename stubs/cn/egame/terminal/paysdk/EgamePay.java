// Stand-in for China Telecom's Egame billing SDK: billing is not rebuilt here. It inits, and
// answers every payment unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;

public class EgamePay {

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, String alias, EgamePayListener listener) {
		listener.payFailed(alias, -1);
	}
}
