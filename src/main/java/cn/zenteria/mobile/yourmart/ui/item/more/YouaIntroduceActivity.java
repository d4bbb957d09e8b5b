/*
 * Introduction screen that loads a fixed remote page into a WebView with JavaScript and zoom
 * enabled. A back button is handled by IntroBackClickListener, and IntroWebViewClient is the page
 * client. initData depends on initViews having found the button and the web view.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.view.View;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

public class YouaIntroduceActivity extends BaseActivityItem{
	private Button btnBack=null;
	private WebView webView=null;
	
	/**
	 * Set only in initData, just before loading.
	 */
	private String url=null;
	
	/**
	 * 初始化控件
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		this.btnBack=(Button)this.findViewById(android.R.id.button1);
		this.webView=(WebView)this.findViewById(R.id.introduce_webView);
	}

	/**
	 * 注册事件监听
	 */
	@Override
	protected final void initListeners() {
		super.initListeners();
		this.btnBack.setOnClickListener(new IntroBackClickListener(this));
	}

	/**
	 * local instance variable
	 */
	@Override
	protected final void initData() {
		super.initData();
		this.setTitle("星河介绍");
		this.url="http://mall.example/mserver/yajs.html";
		this.btnBack.setVisibility(View.VISIBLE);
		this.btnBack.setBackgroundResource(R.drawable.main_top_btn_back);
		WebSettings setting = this.webView.getSettings();
		setting.setJavaScriptEnabled(true); 
		
		setting.setBuiltInZoomControls(true); 
		setting.setSupportZoom(true);
		// Every load goes to the network, and network images start out blocked. The client
		// receives this same settings object, so any change it makes later applies to this view.
		setting.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
		setting.setBlockNetworkImage(true);/*禁止加载网络图片*/
		this.webView.setWebViewClient(new IntroWebViewClient(this,setting));
		this.webView.loadUrl(url);
	}

	/**
	 * local view
	 */
	@Override
	protected final void initContentView() {
		this.setContentView(R.layout.view_youaintroduce);
	}
	
	/**
	 * onCreate
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
