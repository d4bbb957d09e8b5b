/*
 * Keeps link navigation inside the special-announcement WebView. Each URL is loaded in the same
 * view and recorded in the activity's url field. Returning true marks the navigation as handled by
 * the app.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 商场特别公告网络数据加载
 */
final class SpecialAnnouncementWebViewClient extends WebViewClient {

	private SpecialAnnouncementActivity activity;

	SpecialAnnouncementWebViewClient(SpecialAnnouncementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		activity.url = url;
		return true;
	}
}
