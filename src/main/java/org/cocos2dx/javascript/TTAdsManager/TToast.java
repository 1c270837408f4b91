/*
 * Shows a Toast at once; duration is Toast.LENGTH_SHORT or LENGTH_LONG.
 */
package org.cocos2dx.javascript.TTAdsManager;

import android.content.Context;
import android.widget.Toast;

public class TToast {
	public static void show(Context context, String msg, int duration) {
		Toast.makeText(context, msg, duration).show();
	}
}
