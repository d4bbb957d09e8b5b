/*
 * Screen that shows a fixed remote page in a WebView, with a back button handled by
 * SpecialAnnouncementClickListener. initData needs the views found in initViews. It shows and
 * styles the back button, turns on JavaScript and zoom, installs SpecialAnnouncementWebViewClient
 * and loads the page.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.view.View;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

public class SpecialAnnouncementActivity extends BaseActivityItem{
	private Button btnBack=null;
	private WebView webView=null;
	
	/**
	 * Package-visible; assigned only in initData, right before the page is loaded.
	 */
	String url=null;
	
	/**
	 * 初始化控件
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		this.btnBack=(Button)this.findViewById(android.R.id.button1);
		this.webView=(WebView)this.findViewById(R.id.specialAnnouncement_webView);
	}

	/**
	 * 注册事件监听
	 */
	@Override
	protected final void initListeners() {
		super.initListeners();
		this.btnBack.setOnClickListener(new SpecialAnnouncementClickListener(this));
	}

	/**
	 * local instance variable
	 */
	@Override
	protected final void initData() {
		super.initData();
		this.setTitle("特别声明");
		url="http://mall.example/mserver/tbsm1.html";
		this.btnBack.setVisibility(View.VISIBLE);
		this.btnBack.setBackgroundResource(R.drawable.main_top_btn_back);
		
		WebSettings setting = this.webView.getSettings();
		setting.setJavaScriptEnabled(true); 
		
		
		setting.setBuiltInZoomControls(true); 
		setting.setSupportZoom(true);
		
		// The client is set before loadUrl, so it is already in place for the first page load.
		this.webView.setWebViewClient(new SpecialAnnouncementWebViewClient(this));
		this.webView.loadUrl(url);
	}

	/**
	 * local view
	 */
	@Override
	protected final void initContentView() {
		this.setContentView(R.layout.view_specialannouncement);
	}

	
	/**
	 * onCreate
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
