/*
 * showRewardVideoAd synchronously calls show, complete, reward verify and close in that order, and
 * it needs the listener set first.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's reward video. It plays nothing: showing it reports a viewer who
 * watches to the end and earns the slot's reward, verified unless the activity is finishing.
 */
public class TTRewardVideoAd {
	private final AdSlot mSlot;
	private RewardAdInteractionListener mListener;

	public interface RewardAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onVideoError();

		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

		void onSkippedVideo();
	}

	TTRewardVideoAd(AdSlot slot) {
		mSlot = slot;
	}

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		mListener = listener;
	}

	/**
	 * The stand-in's ads open a page, so this listener is never called.
	 */
	public void setDownloadListener(TTAppDownloadListener listener) {
	}

	public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
		mListener.onAdShow();
		mListener.onVideoComplete();
		mListener.onRewardVerify(!activity.isFinishing(), mSlot.mRewardAmount, mSlot.mRewardName);
		mListener.onAdClose();
	}
}
