/*
 * Keeps navigation inside the member-handbook WebView. Each clicked link is loaded in the same
 * view, and its address is stored in the activity's url field. Returning true tells the WebView
 * the app has handled the navigation.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 会员手册网络数据加载
 * 
 */
final class MemberHandbookWebViewClient extends WebViewClient {

	private MemberHandbookActivity activity;

	MemberHandbookWebViewClient(MemberHandbookActivity activity) {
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
