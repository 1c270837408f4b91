/*
 * Checks the banner helper against the ad stub in a launched activity, idling the main looper
 * after each call because the stub answers there. showBanner renders one banner and shows the
 * container, a repeated showBanner keeps one child, and closeBanner hides the container.
 * loadBanner renders while keeping the container hidden, and a failed reload leaves that banner in
 * place.
 */
package org.cocos2dx.javascript.TTAdsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTAdsBannerTest {
	@Test
	public void showBannerShowsOneRenderedBannerAndCloseBannerHidesIt() throws Exception {
		RelativeLayout container = AppLauncher.bannerContainer(AppLauncher.start());
		TTAdsBanner.showBanner();
		AppLauncher.idle();
		assertEquals(View.VISIBLE, container.getVisibility());
		assertEquals(1, container.getChildCount());

		TTAdsBanner.showBanner();
		AppLauncher.idle();
		assertEquals(1, container.getChildCount());

		TTAdsBanner.closeBanner();
		AppLauncher.idle();
		assertEquals(View.GONE, container.getVisibility());
	}

	@Test
	public void loadBannerRendersHiddenAndALoadWithoutNetworkLeavesItAsItWas() throws Exception {
		AppActivity activity = AppLauncher.start();
		RelativeLayout container = AppLauncher.bannerContainer(activity);
		TTAdsBanner.loadBanner();
		AppLauncher.idle();
		assertEquals(View.GONE, container.getVisibility());
		assertEquals(1, container.getChildCount());
		View rendered = container.getChildAt(0);

		// With no active network, the stub answers the load with onError instead of a banner.
		shadowOf(activity.getApplicationContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		TTAdsBanner.loadBanner();
		AppLauncher.idle();
		assertEquals(View.GONE, container.getVisibility());
		assertEquals(1, container.getChildCount());
		// Same instance: the error neither removed nor replaced the earlier banner.
		assertSame(rendered, container.getChildAt(0));
	}
}
