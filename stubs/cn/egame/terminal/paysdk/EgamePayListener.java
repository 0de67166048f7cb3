// Stand-in for China Telecom's Egame billing SDK: its payment result listener.
package cn.egame.terminal.paysdk;

public interface EgamePayListener {

	void paySuccess(String alias);

	void payFailed(String alias, int errorCode);
}
