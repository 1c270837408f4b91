/*
 * Checks the line the reward video helper sends to the script through the bridge stub: getReward
 * when the stub verifies the reward, playError otherwise. logged idles the main looper first,
 * since the stub's load answer is posted there.
 */
package org.cocos2dx.javascript.TTAdsManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import java.util.Arrays;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTAdsVideoTest {
	@Test
	public void showAdsTellsTheScriptItsReward() throws Exception {
		AppLauncher.start();
		TTAdsVideo.showAds();
		assertEquals(Arrays.asList("adsMgr.getReward();"), AppLauncher.logged("Cocos2dxJavascriptJavaBridge"));
	}

	@Test
	public void showAdsWithTheRewardUnverifiedTellsTheScriptPlayError() throws Exception {
		// finish makes isFinishing true, which the stub passes to onRewardVerify as an unverified
		// reward.
		AppLauncher.start().finish();
		TTAdsVideo.showAds();
		assertEquals(Arrays.asList("adsMgr.playError();"), AppLauncher.logged("Cocos2dxJavascriptJavaBridge"));
	}

	@Test
	public void showAdsWithoutNetworkTellsTheScriptPlayError() throws Exception {
		AppActivity activity = AppLauncher.start();
		// With no active network the load ends in onError, so no video is shown.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		TTAdsVideo.showAds();
		assertEquals(Arrays.asList("adsMgr.playError();"), AppLauncher.logged("Cocos2dxJavascriptJavaBridge"));
	}
}
