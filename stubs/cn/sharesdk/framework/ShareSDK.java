/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), written from the app's calls; it does no network
 * work. Hands out the stand-in Platform for a platform name.
 */
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {

	private ShareSDK() {
	}

	/** Nothing to set up. */
	public static void initSDK(Context context) {
	}

	public static Platform getPlatform(Context context, String name) {
		return new Platform(name);
	}
}
