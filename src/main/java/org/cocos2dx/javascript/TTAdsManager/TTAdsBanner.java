/*
 * Loads one banner express ad through the openadsdk library and shows it inside a container layout
 * supplied by the activity. init must run first, because it stores the activity and container in
 * static fields and creates the ad loader that every other method uses. loadBanner requests one
 * 600x100 ad, destroys any ad already held and renders the new one. When rendering succeeds, the
 * view replaces the container's children, and the shared showing flag decides whether the
 * container is made visible or the banner is closed. showBanner sets that flag before loading;
 * closeBanner clears it, hides the container on the UI thread and destroys the held ad.
 */
package org.cocos2dx.javascript.TTAdsManager;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;

public class TTAdsBanner {
	private static TTNativeExpressAd mTTBanner;
	private static TTAdNative mTTBannerAdNative;
	private static AppActivity mInstance;
	private static RelativeLayout mExpressContainer;
	/**
	 * Set by showBanner and cleared by closeBanner, then read only when a render finishes, so a
	 * close that arrives while an ad is still loading wins over the earlier show.
	 */
	private static boolean showing = false;

	public static void init(AppActivity instance, RelativeLayout bannerContainer) {
		mInstance = instance;
		mExpressContainer = bannerContainer;
		instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		mTTBannerAdNative = TTAdsManagerHolder.get().createAdNative(instance.getApplicationContext());
		TTAdsManagerHolder.get().requestPermissionIfNecessary(instance);
	}

	public static void loadBanner()
	{
		Log.e("xbbtest==调用加载banner广告", "loadBanner");

		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId("YOUR_BANNER_CODE_ID")
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setExpressViewAcceptedSize(600,100)
				.setImageAcceptedSize(600,100)
				.build();

		// The callback keeps only the first ad of the list and destroys the one held before, so at
		// most one banner ad is held at a time.
		mTTBannerAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				Log.e("xbbtest==加载banner出现错误",message);
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
				// A null or empty result returns before touching mTTBanner, leaving any current
				// banner in place.
				if(list == null || list.size() == 0)
				{
					return;
				}

				if(mTTBanner != null)
				{
					mTTBanner.destroy();
				}
				mTTBanner = list.get(0);
				if(mTTBanner != null)
				{
					bindBannerListener(mTTBanner);
					mTTBanner.render();
				}
			}
		});
	}

	private static void bindBannerListener(TTNativeExpressAd ad) {
		ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
			@Override
			public void onAdClicked(View view, int type) {
				Log.e("xbbtest==Banner被点击","点击");
			}

			@Override
			public void onAdShow(View view, int type) {
				Log.e("xbbtest==广告Banner展示成功","successful");
			}

			@Override
			public void onRenderFail(View view, String message, int code) {
				Log.e("xbbtest==广告Banner渲染失败","Fail");
			}

			@Override
			public void onRenderSuccess(View view, float width, float height) {
				Log.e("xbbtest==广告Banner渲染成功","successful");
				// Clearing the container first keeps a single banner view in it across repeated
				// loads.
				mExpressContainer.removeAllViews();
				mExpressContainer.addView(view);

				// 渲染完成后按当前状态决定显示还是关闭
				if(showing)
				{
					showContainer();
				}
				else {
					closeBanner();
				}
			}
		});



		// Only ads whose interaction type is download get the download listener; any other ad
		// returns here with just the interaction listener bound.
		if(ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
		{
			return;
		}


		ad.setDownloadListener(new TTAppDownloadListener() {
			@Override
			public void onIdle() {

			}

			@Override
			public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
				Log.e("下载中", appName);
			}

			@Override
			public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

			}

			@Override
			public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

			}

			@Override
			public void onInstalled(String fileName, String appName) {

			}

			@Override
			public void onDownloadFinished(long totalBytes, String fileName, String appName) {

			}
		});
	}

	public static void showBanner()
	{
		// The flag is set before loading so that the render callback makes the container visible
		// instead of closing it.
		showing = true;
		loadBanner();
	}

	private static void showContainer()
	{
		mInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i("xbbtest", "showBanner: start222");
				mExpressContainer.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void closeBanner()
	{
		// The visibility change is posted to the UI thread and runs later, while the destroy below
		// runs at once on the calling thread.
		showing = false;
		mInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i("xbbtest", "closeBanner: start333");
				mExpressContainer.setVisibility(View.GONE);
			}
		});


		// Nulling the field stops onNativeExpressAdLoad from destroying this same ad again on the
		// next load.
		if(mTTBanner != null)
		{
			mTTBanner.destroy();
			mTTBanner = null;
		}
	}
}
