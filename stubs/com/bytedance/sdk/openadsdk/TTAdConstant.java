/*
 * Holds two int constants and a one-value enum, with no behaviour.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's constants, the ones the app names.
 */
public class TTAdConstant {
	public static final int INTERACTION_TYPE_DOWNLOAD = 4;
	public static final int VERTICAL = 1;

	public enum RitScenes {
		CUSTOMIZE_SCENES
	}
}
