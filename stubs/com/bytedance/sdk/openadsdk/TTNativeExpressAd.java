/*
 * render builds a TextView sized as the slot's dp size times display density, sends clicks to the
 * listener with type 3 and reports success at once. setExpressInteractionListener must come first,
 * or render throws.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's express banner. Its view is a plain placeholder of the slot's express
 * size, and it opens a page, never a download.
 */
public class TTNativeExpressAd {
	private final Context mContext;
	private final AdSlot mSlot;
	private ExpressAdInteractionListener mListener;
	private View mView;

	public interface ExpressAdInteractionListener {
		void onAdClicked(View view, int type);

		void onAdShow(View view, int type);

		void onRenderFail(View view, String message, int code);

		void onRenderSuccess(View view, float width, float height);
	}

	TTNativeExpressAd(Context context, AdSlot slot) {
		mContext = context;
		mSlot = slot;
	}

	public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
		mListener = listener;
	}

	/**
	 * 3: a landing page.
	 */
	public int getInteractionType() {
		return 3;
	}

	/**
	 * A page ad downloads nothing, so this listener is never called.
	 */
	public void setDownloadListener(TTAppDownloadListener listener) {
	}

	public void render() {
		float density = mContext.getResources().getDisplayMetrics().density;
		TextView view = new TextView(mContext);
		view.setText("AD");
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.rgb(0x15, 0x65, 0xc0));
		view.setGravity(Gravity.CENTER);
		view.setLayoutParams(new ViewGroup.LayoutParams((int) (mSlot.mExpressWidth * density),
				(int) (mSlot.mExpressHeight * density)));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onAdClicked(v, getInteractionType());
			}
		});
		mView = view;
		mListener.onRenderSuccess(view, mSlot.mExpressWidth, mSlot.mExpressHeight);
	}

	/**
	 * Lets the view go: it stays where it was put, but answers no more clicks.
	 */
	public void destroy() {
		mView.setOnClickListener(null);
		mView = null;
	}
}
