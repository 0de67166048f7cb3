/*
 * Billing platforms; MyConfig.PF picks one, steering PayUtil.init and the reported cost type.
 */
package org.cocos2dx.lua;

public enum Platform { 
	YD,
	LT,
	DX,
	OTHER
}
