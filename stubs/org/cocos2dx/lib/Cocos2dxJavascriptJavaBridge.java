/*
 * Logs each string with the class's name as tag.
 */
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x bridge into the game's script. The engine runs the line it is given;
 * this one writes it to the log, so a run shows what the script was told.
 */
public class Cocos2dxJavascriptJavaBridge {
	public static void evalString(String value) {
		Log.i("Cocos2dxJavascriptJavaBridge", value);
	}
}
