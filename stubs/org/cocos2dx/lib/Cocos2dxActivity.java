/*
 * Adds only runOnGLThread to a plain Activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Cocos2d-x engine's activity, which runs the game's script on its GL thread.
 * This one has no GL thread: a runnable is posted to the main looper and runs after the caller
 * returns.
 */
public class Cocos2dxActivity extends Activity {
	public void runOnGLThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
