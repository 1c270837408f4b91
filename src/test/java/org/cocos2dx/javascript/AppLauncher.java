/*
 * Launches the app through Robolectric the way Android would, then reads back its banner container
 * and its log output. start finds the launcher activity from the package's launch intent and
 * drives it through setup. idle drains the work that the stubs posted to the main looper, and
 * logged calls idle before reading so that posted callbacks have logged first.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, from the manifest's launcher entry, and reads back what it shows
 * and logs.
 */
public class AppLauncher {
	public static AppActivity start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup carries the activity through create, start, postCreate, resume and visible, so
		// onCreate has already added the container before this returns.
		return (AppActivity) Robolectric.buildActivity(activity, intent).setup().get();
	}

	/**
	 * The container is the last view added to the content view, over the game's view.
	 */
	public static RelativeLayout bannerContainer(AppActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
	}

	/**
	 * Runs what is posted to the main looper, as the app would after the script's call returns.
	 */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static List<String> logged(String tag) {
		idle();
		List<String> messages = new ArrayList<String>();
		// ShadowLog keeps every entry made during the test, so a repeated call also returns the
		// messages that earlier calls already returned.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
