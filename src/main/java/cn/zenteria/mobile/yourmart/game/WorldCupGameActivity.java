/*
 * Hosts the world cup game as a web page. Setup configures a WebView, attaches
 * WorldCupWebViewClient and loads a fixed address, while the back button is wired to
 * WorldCupClickListener.
 */
package cn.zenteria.mobile.yourmart.game;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

/**
 * 描述 : 世界杯游戏首页
 * 
 */
public class WorldCupGameActivity extends BaseActivityItem implements View.OnClickListener {
	private Button	backButton	= null;

	private WebView	webView		= null;

	String url = null;

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();

		this.setTitle("怒射吧！世界杯");
		this.url = "http://games.example/game/";
		
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.android_return_button);

		WebSettings webSettings = webView.getSettings();
		// JavaScript is turned on for the page. Wide viewport plus overview mode open the page
		// zoomed out to fit the screen width, and the built-in zoom controls let the user enlarge
		// it.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

		webView.setWebViewClient(new WorldCupWebViewClient(this));
		webView.loadUrl(url);
	}

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.activity_world_cup);

	}

	@Override
	protected final void initData() {
		super.initData();

		backButton = (Button) findViewById(android.R.id.button1);

		webView = (WebView) findViewById(R.id.world_cup_web);

	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		backButton.setOnClickListener(new WorldCupClickListener(this));
	}

	/**
	 * Left empty: the back button is given WorldCupClickListener, so its clicks do not reach this
	 * method.
	 */
	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

}
