/*
 * Shows the member handbook in a WebView. initData reads the "isHome" extra, configures the
 * WebView with JavaScript, zoom and wide-viewport settings, installs MemberHandbookWebViewClient
 * and loads a fixed page address. The back button goes to MemberHandbookClickListener; the back
 * key opens HomeTabActivity first when isHome is true, then finishes.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

/**
 * 会员手册
 *
 */
public class MemberHandbookActivity extends BaseActivityItem {
	/**
	 * 返回按钮
	 * */
	private Button backButton = null;

	private WebView webView = null;

	String url = null;

	/**
	 * Defaults to true when the Intent has no "isHome" extra, so back then returns to
	 * HomeTabActivity.
	 */
	boolean isHome;

	@Override
	protected final void initData() {
		// 页面初始化
		super.initData();

		Intent intent = getIntent();
		isHome = intent.getBooleanExtra("isHome", true);

		// 设置名称
		setTitle("会员手册");

		// The page address is fixed in code rather than taken from the Intent.
		url = "http://handbook.example/mserver/hysc.html";

		// 返回按钮事件
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.head_left_back_button_selector);

		WebSettings webSettings = webView.getSettings();
		// The loaded page's scripts run only because JavaScript is enabled here.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		// Wide viewport with overview mode makes the page lay out at its own viewport width and
		// start zoomed out to fit the screen.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings
				.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

		// Installing a WebViewClient keeps link navigation inside this WebView instead of handing
		// it to an external browser.
		webView.setWebViewClient(new MemberHandbookWebViewClient(this));

		webView.loadUrl(url);
	}

	@Override
	protected final void setupContentView() {
		setContentView(R.layout.item_member_handbook);
	}

	@Override
	protected final void initViews() {
		super.initViews();

		// 页面视图实例

		backButton = (Button) findViewById(android.R.id.button1);
		webView = (WebView) findViewById(R.id.webView);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();

		// 返回按钮事件

		backButton.setOnClickListener(new MemberHandbookClickListener(this));

	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With isHome true, HomeTabActivity is started before this screen finishes; with
			// false, back just finishes it.
			if (isHome) {
				Intent intent = new Intent(this, HomeTabActivity.class);
				startActivity(intent);
			}
			finish();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

}
