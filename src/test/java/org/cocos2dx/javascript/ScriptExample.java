/*
 * Launches the app, then makes the calls the game script would make into the analytics, banner and
 * reward video helpers, in order. After each call it prints the call itself, the new bridge and
 * analytics log lines, and the banner container's visibility.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import org.cocos2dx.javascript.TTAdsManager.TTAdsBanner;
import org.cocos2dx.javascript.TTAdsManager.TTAdsVideo;
import org.cocos2dx.javascript.TalkingDataManager.TalkingDataHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: does the game script's part, as the engine is not here.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptExample {
	private RelativeLayout mContainer;
	/**
	 * Index of the first ShadowLog entry not yet printed; because it starts at 0, the first print
	 * also shows whatever launch logged under those tags.
	 */
	private int mSeen = 0;

	@Test
	public void run() throws Exception {
		mContainer = AppLauncher.bannerContainer(AppLauncher.start());
		TalkingDataHolder.reachLoadScene();
		print("reachLoadScene()");
		TalkingDataHolder.reachHallScene();
		print("reachHallScene()");
		TTAdsBanner.showBanner();
		print("showBanner()");
		TTAdsBanner.closeBanner();
		print("closeBanner()");
		TTAdsVideo.showAds();
		print("showAds()");
		TalkingDataHolder.playVideoAds();
		print("playVideoAds()");
		TalkingDataHolder.reachLevel(1, 30);
		print("reachLevel(1, 30)");
	}

	/**
	 * Lets the main looper run, then prints what the bridge and analytics stand-ins logged since the
	 * last call, and the banner container's visibility.
	 */
	private void print(String call) {
		// Idled first because the ad stubs post their answers to the main looper, so their effects
		// and logs appear only after this.
		AppLauncher.idle();
		System.out.println(call);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; mSeen < logs.size(); mSeen++) {
			ShadowLog.LogItem item = logs.get(mSeen);
			if (item.tag.equals("Cocos2dxJavascriptJavaBridge") || item.tag.equals("TalkingDataGA")) {
				System.out.println("  " + item.tag + ": " + item.msg);
			}
		}
		System.out.println("  banner container: " + (mContainer.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE"));
	}
}
