// Stand-in for China Mobile MM's billing SDK: billing is not rebuilt here. It inits, and answers
// every order unpaid (code 401, not 102 or 104) with the ordered code under "Paycode".
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(100);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(401, result);
	}
}
