/*
 * Launches the app from its launcher entry and checks that the banner container is GONE before any
 * ad call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void launcherEntryStartsAppActivityWithItsBannerContainerHidden() throws Exception {
		assertEquals(View.GONE, AppLauncher.bannerContainer(AppLauncher.start()).getVisibility());
	}
}
