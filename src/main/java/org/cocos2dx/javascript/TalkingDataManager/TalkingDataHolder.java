/*
 * Reports game events to the TalkingData analytics library. init must run first: it stores the
 * activity, starts the library and registers an anonymous account keyed by the device id. Each
 * report method sends one named event with a small map of values, and playVideoAds also keeps a
 * running count in preferences.
 */
package org.cocos2dx.javascript.TalkingDataManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class TalkingDataHolder {
	private static AppActivity app;

	public static void init(AppActivity instance) {
		app = instance;

		TalkingDataGA.init(instance,"YOUR_TALKINGDATA_APP_ID","xiaomi");

		TDGAAccount account =  TDGAAccount.setAccount(TalkingDataGA.getDeviceId(instance));
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);//匿名用户
	}

	public static void reachLoadScene() {
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("loadScene", "1");
		TalkingDataGA.onEvent("loadScene", map);
	}

	public static void reachHallScene() {
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("hallScene", "1");
		TalkingDataGA.onEvent("hallScene", map);
	}

	public static void reachLevel(int levelId, int levelTime) {
		Map<String,Object> map = new HashMap<String, Object>();
		// Level id and time go in as integers, unlike the string "1" flags sent by the scene
		// events.
		map.put("gameLevel", levelId);
		map.put("gameTime", levelTime);
		TalkingDataGA.onEvent("gameLevel", map);
	}
	public static void playVideoAds() {
		// The count persists across launches in this preferences file; with no stored value it
		// starts from 0, so the first call stores and reports 1 and the next reports 2.
		SharedPreferences preferences = app.getSharedPreferences( "IpAndPort",  Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		int count = preferences.getInt("play_count", 0) + 1;
		editor.putInt("play_count", count);
		// commit writes synchronously, so the new count is saved before the event is sent.
		editor.commit();


		Map<String,Object> map = new HashMap<String, Object>();
		map.put("playVideoAds", count);
		TalkingDataGA.onEvent("playVideoAds", map);
	}
}
