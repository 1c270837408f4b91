/*
 * onEvent logs only once init has set the static flag.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the TalkingData game-analytics SDK. It sends nothing: each event is written to the
 * log with the current account, so a run shows what the service would receive.
 */
public class TalkingDataGA {
	private static boolean mStarted = false;

	/**
	 * Starts the session. An event sent before this is dropped.
	 */
	public static void init(Context context, String appId, String channelId) {
		// appId and channelId are ignored here, unlike in TalkingData's SDK.
		mStarted = true;
	}

	/**
	 * This install's id, made once and kept in the app's shared preferences.
	 */
	public static String getDeviceId(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("TalkingDataGA", Context.MODE_PRIVATE);
		String deviceId = preferences.getString("device_id", null);
		if (deviceId == null) {
			deviceId = UUID.randomUUID().toString();
			preferences.edit().putString("device_id", deviceId).commit();
		}
		return deviceId;
	}

	public static void onEvent(String eventId, Map<String, Object> eventData) {
		if (!mStarted) {
			return;
		}
		Log.i("TalkingDataGA", TDGAAccount.mCurrent + " " + eventId + " " + eventData);
	}
}
