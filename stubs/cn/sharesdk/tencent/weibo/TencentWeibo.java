/*
 * Stand-in for ShareSDK's Tencent Weibo platform, written from the app's calls; it does no network
 * work. Only its name, for ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.weibo;

public final class TencentWeibo {
	public static final String NAME = "TencentWeibo";

	private TencentWeibo() {
	}
}
