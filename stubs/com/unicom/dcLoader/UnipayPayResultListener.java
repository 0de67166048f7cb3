// Stand-in for China Unicom's billing SDK: its payment result listener.
package com.unicom.dcLoader;

public interface UnipayPayResultListener {

	void PayResult(String paycode, int flag, String desc);
}
