/*
 * Both loads go through answer, which checks connectivity when the posted task runs, then calls
 * onError(-2, ...) or builds mAdCount banners or one video.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's loader. A load answers later on the main thread, as a network answer
 * would: an error when no network is up, else ads made from the slot.
 */
public class TTAdNative {
	private final Context mContext;

	interface Listener {
		void onError(int code, String message);
	}

	public interface NativeExpressAdListener extends Listener {
		void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
	}

	public interface RewardVideoAdListener extends Listener {
		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();
	}

	TTAdNative(Context context) {
		mContext = context;
	}

	public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
		answer(listener, new Runnable() {
			@Override
			public void run() {
				List<TTNativeExpressAd> ads = new ArrayList<TTNativeExpressAd>();
				for (int i = 0; i < adSlot.mAdCount; i++) {
					ads.add(new TTNativeExpressAd(mContext, adSlot));
				}
				listener.onNativeExpressAdLoad(ads);
			}
		});
	}

	public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
		answer(listener, new Runnable() {
			@Override
			public void run() {
				listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
				listener.onRewardVideoCached();
			}
		});
	}

	private void answer(final Listener listener, final Runnable load) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo network = manager.getActiveNetworkInfo();
				if (network == null || !network.isConnected()) {
					listener.onError(-2, "no network connection");
				} else {
					load.run();
				}
			}
		});
	}
}
