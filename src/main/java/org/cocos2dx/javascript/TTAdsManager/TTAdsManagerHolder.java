/*
 * Creates one TTAdManager on the first get and returns that same instance on every later call.
 */
package org.cocos2dx.javascript.TTAdsManager;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the one ad manager of the process, made on the first get.
 */
public class TTAdsManagerHolder {
	private static TTAdManager mTTAdManager;

	public static TTAdManager get() {
		if (mTTAdManager == null) {
			mTTAdManager = new TTAdManager();
		}
		return mTTAdManager;
	}
}
