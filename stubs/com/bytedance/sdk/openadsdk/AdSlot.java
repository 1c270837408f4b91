/*
 * Builder writes into one AdSlot, and build returns that same object.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's ad request. It keeps what the stand-in's answers follow from: the ad
 * count, the express view's size in dp and the reward; the other settings are taken and dropped.
 */
public class AdSlot {
	int mAdCount = 1;
	float mExpressWidth;
	float mExpressHeight;
	String mRewardName;
	int mRewardAmount;

	public static class Builder {
		private final AdSlot mSlot = new AdSlot();

		public Builder setCodeId(String codeId) {
			return this;
		}

		public Builder setSupportDeepLink(boolean support) {
			return this;
		}

		public Builder setAdCount(int count) {
			mSlot.mAdCount = count;
			return this;
		}

		public Builder setExpressViewAcceptedSize(float width, float height) {
			mSlot.mExpressWidth = width;
			mSlot.mExpressHeight = height;
			return this;
		}

		public Builder setImageAcceptedSize(int width, int height) {
			return this;
		}

		public Builder setRewardName(String name) {
			mSlot.mRewardName = name;
			return this;
		}

		public Builder setRewardAmount(int amount) {
			mSlot.mRewardAmount = amount;
			return this;
		}

		public Builder setUserID(String userId) {
			return this;
		}

		public Builder setMediaExtra(String extra) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public AdSlot build() {
			return mSlot;
		}
	}
}
