/*
 * WebView client that keeps link navigation inside the WebView and records the latest requested
 * url on the activity.
 */
package cn.zenteria.mobile.yourmart.game;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WorldCupWebViewClient extends WebViewClient {
	
    private WorldCupGameActivity activity;
	
	WorldCupWebViewClient(WorldCupGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        activity.url = url;
        // Returning true tells the WebView the load was handled here, since loadUrl has already
        // been called.
        return true;
    }
	
}
