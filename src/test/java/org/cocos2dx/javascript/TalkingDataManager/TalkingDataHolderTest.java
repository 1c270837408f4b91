/*
 * Checks the analytics events as the TalkingDataGA stub logs them, each as account, type, event id
 * and data map. reachLevel goes out under the device id with ANONYMOUS type, scene events carry a
 * value of 1, and playVideoAds carries a count that keeps rising across a second launch.
 */
package org.cocos2dx.javascript.TalkingDataManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tendcloud.tenddata.TalkingDataGA;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TalkingDataHolderTest {
	@Test
	public void reachLevelSendsLevelAndTimeForTheDeviceAccount() throws Exception {
		AppActivity activity = AppLauncher.start();
		TalkingDataHolder.reachLevel(3, 45);
		String event = AppLauncher.logged("TalkingDataGA").get(0);
		assertTrue(event, event.startsWith(TalkingDataGA.getDeviceId(activity) + " (ANONYMOUS) gameLevel {"));
		// Checked with contains, since the order of the map's entries is not fixed.
		assertTrue(event, event.contains("gameLevel=3") && event.contains("gameTime=45"));
	}

	@Test
	public void sceneEventsAreSent() throws Exception {
		AppLauncher.start();
		TalkingDataHolder.reachLoadScene();
		TalkingDataHolder.reachHallScene();
		List<String> events = AppLauncher.logged("TalkingDataGA");
		assertTrue(events.get(0), events.get(0).endsWith(" loadScene {loadScene=1}"));
		assertTrue(events.get(1), events.get(1).endsWith(" hallScene {hallScene=1}"));
	}

	@Test
	public void playVideoAdsSendsTheRunningCountAcrossRestarts() throws Exception {
		AppLauncher.start();
		TalkingDataHolder.playVideoAds();
		TalkingDataHolder.playVideoAds();
		TalkingDataHolder.playVideoAds();
		// A second launch in the same test; the fourth event must read 4, not 1, so the count has
		// to survive a new activity.
		AppLauncher.start();
		TalkingDataHolder.playVideoAds();
		List<String> events = AppLauncher.logged("TalkingDataGA");
		assertEquals(4, events.size());
		for (int i = 0; i < 4; i++) {
			assertTrue(events.get(i), events.get(i).endsWith(" playVideoAds {playVideoAds=" + (i + 1) + "}"));
		}
	}
}
