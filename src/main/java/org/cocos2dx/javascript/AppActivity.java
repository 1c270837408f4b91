/*
 * Builds the game screen: once the superclass has run its onCreate, a bottom-anchored, full-width
 * banner container is added above the content and left GONE. The banner, reward video and
 * analytics helpers are then initialised with this activity.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cocos2dx.javascript.TTAdsManager.TTAdsBanner;
import org.cocos2dx.javascript.TTAdsManager.TTAdsVideo;
import org.cocos2dx.javascript.TalkingDataManager.TalkingDataHolder;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The banner container lies at the bottom of the screen, over the game's
 * view, and stays hidden until a banner has rendered.
 */
public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout bannerContainer = new RelativeLayout(this);
		bannerContainer.setVisibility(View.GONE);
		// Added after super.onCreate so that it ends up as the content view's last child, which is
		// where AppLauncher.bannerContainer looks for the container.
		addContentView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		TTAdsBanner.init(this, bannerContainer);
		TTAdsVideo.init(this);
		TalkingDataHolder.init(this);
	}
}
