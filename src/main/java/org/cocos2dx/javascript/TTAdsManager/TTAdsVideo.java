/*
 * Loads a rewarded video ad on request and plays it as soon as its material arrives, reporting the
 * outcome to the game's JavaScript. init stores the activity and creates the loader; showAds then
 * builds a vertical request, and the load callback stores the ad, binds the interaction and
 * download listeners, and posts playback to the UI thread. Outcomes reach the script through the
 * bridge on the GL thread: a verified reward calls adsMgr.getReward(), while a load error, a
 * playback error, a failed verification or a skip calls adsMgr.playError(). Download progress
 * shows toasts, and a shared flag keeps the downloading toast to one until the download goes idle.
 */
package org.cocos2dx.javascript.TTAdsManager;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTAdsVideo {
	private static AppActivity mInstance;
	private static TTAdNative mTTAdNative;
	/**
	 * Overwritten on each successful load; playVideo reads this field only when its posted task
	 * runs.
	 */
	private static TTRewardVideoAd mttRewardVideoAd;

	/**
	 * Becomes true after the first active-download toast, and is reset by onIdle so the next
	 * download shows that toast again.
	 */
	private static boolean mHasShowDownloadActive = false;

	public static void init(AppActivity instance)
	{
		mInstance = instance;

		TTAdsManagerHolder.get().requestPermissionIfNecessary(instance);
		mTTAdNative = TTAdsManagerHolder.get().createAdNative(instance);
	}

	/**
	 * The context is captured by the download listener for its toasts; showAds passes the activity
	 * itself.
	 */
	private static void loadAd(final Context context, String codeId, int orientation) {
		//创建广告请求参数AdSlot
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setSupportDeepLink(true)

				.setImageAcceptedSize(1080, 1920)
				.setRewardName("金币") //奖励的名称
				.setRewardAmount(3)  //奖励的数量
				.setUserID("user123")//用户id
				.setMediaExtra("media_extra") //附加参数
				.setOrientation(orientation) //期望视频的播放方向
				.build();
		//请求广告
		mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				Log.i("xbbtest", "video loaded error");
				sendError();
			}

			//视频资源缓存到本地的回调
			@Override
			public void onRewardVideoCached() {
				Log.i("xbbtest", "rewardVideoAd video cached");
			}

			//视频广告的素材加载完毕，设置监听后直接播放
			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				Log.i("xbbtest", "rewardVideoAd loaded");
				mttRewardVideoAd = ad;
				mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

					@Override
					public void onAdShow() {
						Log.i("xbbtest", "rewardVideoAd show");
					}

					@Override
					public void onAdVideoBarClick() {
						Log.i("xbbtest", "rewardVideoAd bar click");
					}

					@Override
					public void onAdClose() {
						Log.i("xbbtest", "rewardVideoAd close");
					}

					//视频播放完成回调
					@Override
					public void onVideoComplete() {
						Log.i("xbbtest", "rewardVideoAd complete");
					}

					@Override
					public void onVideoError() {
						Log.i("xbbtest", "rewardVideoAd: error");
						sendError();
					}

					//奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
						Log.i("xbbtest", "rewardVideoAd: reward verify");
						// Only a valid verification grants the reward; an invalid one reports an
						// error, so each verify callback sends exactly one of the two messages.
						if (rewardVerify) {
							sendReward();
						} else {
							sendError();
						}
					}

					@Override
					public void onSkippedVideo() {
						Log.i("xbbtest", "rewardVideoAd skip");
						// Skipping is reported the same way as a failure, so no reward reaches the
						// script for a skipped video.
						sendError();
					}
				});
				mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
					@Override
					public void onIdle() {
						mHasShowDownloadActive = false;
					}

					@Override
					public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
						if (!mHasShowDownloadActive) {
							mHasShowDownloadActive = true;
							TToast.show(context, "下载中，点击下载区域暂停", Toast.LENGTH_LONG);
						}
					}

					@Override
					public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
						TToast.show(context, "下载暂停，点击下载区域继续", Toast.LENGTH_LONG);
					}

					@Override
					public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
						TToast.show(context, "下载失败，点击下载区域重新下载", Toast.LENGTH_LONG);
					}

					@Override
					public void onDownloadFinished(long totalBytes, String fileName, String appName) {
						TToast.show(context, "下载完成，点击下载区域重新下载", Toast.LENGTH_LONG);
					}

					@Override
					public void onInstalled(String fileName, String appName) {
						TToast.show(context, "安装完成，点击下载区域打开", Toast.LENGTH_LONG);
					}
				});
				// Playback starts right after the listeners are bound, so showAds needs no
				// separate show call once the ad loads.
				playVideo();
			}
		});
	}

	private static void sendError() {
		// Posted to the GL thread so the script runs on the engine's thread rather than on the
		// thread that delivered the SDK callback.
		mInstance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Log.i("xbbtest", "playVideo: error");
				Cocos2dxJavascriptJavaBridge.evalString("adsMgr.playError();");
			}
		});
	}

	private static void sendReward() {
		mInstance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Log.i("xbbtest", "playVideo: reward");
				Cocos2dxJavascriptJavaBridge.evalString("adsMgr.getReward();");
			}
		});
	}

	public  static void showAds() {
		// Each call sends a new load request in vertical orientation, using the activity as the
		// toast context.
		loadAd(mInstance, "YOUR_REWARD_VIDEO_CODE_ID", TTAdConstant.VERTICAL);
	}

	private static void playVideo() {
		// Showing needs the activity and is posted to the UI thread, since the load callback may
		// not run there.
		mInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i("xbbtest", "playVideo: playing");
				mttRewardVideoAd.showRewardVideoAd(mInstance, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
			}
		});
	}
}
