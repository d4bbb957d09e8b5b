/*
 * Stand-in for ShareSDK's Sina Weibo platform, written from the app's calls; it does no network
 * work. Only its name, for ShareSDK.getPlatform.
 */
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
	public static final String NAME = "SinaWeibo";

	private SinaWeibo() {
	}
}
