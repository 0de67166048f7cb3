// Stand-in for China Mobile MM's billing SDK: its purchase listener, with the methods the app overrides.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap result);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap result);

	void onUnsubscribeFinish(int code);
}
