/*
 * Keeps link navigation inside the introduction WebView and lets network images load once a page
 * has finished.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页视图客户端事件实现
 */
final class IntroWebViewClient extends WebViewClient
{
	private YouaIntroduceActivity activity;

	/** 网页设置 */
	private final WebSettings settings;

	IntroWebViewClient(YouaIntroduceActivity activity,
			WebSettings settings)
	{
		this.activity = activity;
		this.settings = settings;
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);
		// Lifting the image block here means any images held back while the page loaded are
		// fetched after it finishes.
		settings.setBlockNetworkImage(false);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String uri)
	{
		view.loadUrl(uri);
		// Returning true marks the URL as handled, so it opens in this same view.
		return true;
	}
}
