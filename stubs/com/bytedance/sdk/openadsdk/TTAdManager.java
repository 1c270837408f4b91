/*
 * Each createAdNative call returns a new loader for the given context.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's manager, which the ad service is reached through.
 */
public class TTAdManager {
	public TTAdNative createAdNative(Context context) {
		return new TTAdNative(context);
	}

	/**
	 * The stand-in reads no phone state or location, so it needs no permission and asks for none.
	 */
	public void requestPermissionIfNecessary(Context context) {
	}
}
