/*
 * Base for pages shown inside a BaseActivityGroup, or on their own when the parent is not a group.
 * Navigation calls (startPage, goBack, startActivityForResult) go to the parent group when there
 * is one and fall back to plain Activity calls otherwise. onCreate calls a fixed chain of empty
 * hooks that have several alternative names for each stage, so a subclass overrides whichever name
 * it uses. A ProgressOverlay held in loadingDialog is shown by showLoading, and goBack tries to
 * cancel it before leaving the page.
 */
package cn.zenteria.mobile.comm.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.zenteria.mobile.comm.storage.ProgressOverlay;
import cn.zenteria.mobile.yourmart.R;

/**
 * 基础的activity子项，即包含在activitygroup中的activity
 */
public abstract class BaseActivityItem extends Activity implements View.OnClickListener, ActivityResultListener {
	// 上级窗体
	private BaseActivityGroup parentGroup;
	/**
	 * This is null when no overlay is held; showLoading sets it, and hideLoading or a cancel that
	 * returns true clears it.
	 */
	private ProgressOverlay loadingDialog = null;

	/**
	 * 初始化完成后的工作
	 */
	protected void setupAfterCreate() {

	}

	@Override
	public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
		// The group forwards its own onActivityResult here, so the page's normal onActivityResult
		// override receives the result.
		this.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public final void setTitle(String title) {
		// Looks up the view with the platform title id in this page's layout; a page without that
		// view is left unchanged.
		TextView tv = (TextView) this.findViewById(android.R.id.title);
		if (tv != null) {
			tv.setText(title);
		}
	}

	public final void startPage(String id, Intent intent) {
		if (this.parentGroup != null) {
			// Pushes with the left-slide animations; the group ignores the call while an animation
			// is running.
			parentGroup.pushActivity(id, intent, R.anim.push_left_in, R.anim.push_left_out);
		} else {
			// Without a group, the id is not used and the intent starts an ordinary activity.
			startActivity(intent);
		}
	}

	/**
	 * 执行各种初始化操作
	 */
	protected void initData() {

	}

	/**
	 * 设置页面布局；页面以 setLayout、setContentLayout、initContentView、setupContentView 或 initLayout 之一实现
	 */
	protected void setLayout() {
	}

	protected void setContentLayout() {
	}

	protected void initContentView() {
	}

	protected void setupContentView() {
	}

	protected void initLayout() {
	}

	/**
	 * 初始化各个view元素；页面以 initViews、findViews、bindViews 或 initView 之一实现
	 */
	protected void initViews() {
	}

	protected void findViews() {
	}

	protected void bindViews() {
	}

	protected void initView() {
	}

	/**
	 * 与 initData 同一步骤的其他名称
	 */
	protected void initParams() {
	}

	protected void loadData() {
	}

	/**
	 * 与 initListeners 同一步骤的其他名称
	 */
	protected void setListeners() {
	}

	protected void bindListeners() {
	}

	protected void initListener() {
	}

	/**
	 * 绑定监听器
	 */
	protected void initListeners() {

	}

	/**
	 * 返回上一页面，若有可取消的加载框则先取消
	 */
	public void goBack() {
		// 如果此时正有加载动画，则优先关闭动画并移除事件返回
		if (loadingDialog != null && loadingDialog.isShowing() && loadingDialog.isCancelable()) {
			// The overlay is dropped only when cancel returns true; otherwise it stays, and this
			// press does not leave the page.
			if (this.loadingDialog.cancel())
				this.loadingDialog = null;
		} else {
			if (this.parentGroup != null) {
				// popActivity finishes the whole group when this is its last page.
				parentGroup.popActivity();
			} else {
				finish();
			}
		}

	}

	/**
	 * 显示loading对话框
	 */
	public final void showLoading() {
		// A new overlay is built only when none exists or the old one is no longer showing, so
		// repeated calls show at most one at a time.
		if (this.loadingDialog == null || !this.loadingDialog.isShowing()) {
			loadingDialog = new ProgressOverlay(this, null);
			loadingDialog.disableCancel();
			loadingDialog.show();
		}
	}

	public final void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();
		// The field is cleared even when the overlay was not showing.
		this.loadingDialog = null;
	}

	public final boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Having no active network, or one that reports itself unavailable, counts as offline.
		NetworkInfo networkinfo = manager.getActiveNetworkInfo();
		if (networkinfo == null || !networkinfo.isAvailable()) {
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The platform button1 id acts as a back button on any page that registers this listener.
		case android.R.id.button1:
			this.goBack();
			break;
		default:
			break;
		}
	}

	/**
	 * 需要由framework自动触发
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取所属的上级ActivityGroup
		this.parentGroup = (BaseActivityGroup) this.getParent();
		// 设置布局
		this.setLayout();
		// Each stage calls every alias in turn, and all of them are empty here, so if a subclass
		// overrides two aliases of one stage, both run.
		this.setContentLayout();
		this.initContentView();
		this.setupContentView();
		this.initLayout();
		// 初始化界面
		this.initViews();
		this.findViews();
		this.bindViews();
		this.initView();
		// 执行各种自定义初始化逻辑
		this.initData();
		this.initParams();
		this.loadData();
		// 初始化监听器
		this.initListeners();
		this.setListeners();
		this.bindListeners();
		this.initListener();
		// 执行创建后的收尾工作
		this.setupAfterCreate();
	}

	@Override
	protected void onDestroy() {
		// 如果存在未在显示的progressoverlay，则予以清理
		super.onDestroy();
		// Only an overlay that is no longer showing is cleared here; one that is still showing is
		// left as it is.
		if (this.loadingDialog != null && !loadingDialog.isShowing())
			this.hideLoading();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is always consumed, whether it cancels the overlay, pops a page or finishes the
			// page.
			this.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 重写startActivityForResult方法,指向其上级进行处理
	 */
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		if (this.parentGroup != null) {
			// Inside a group the request goes out through the group, whose onActivityResult passes
			// the result back to the current child.
			parentGroup.startActivityForResult(intent, requestCode);
		} else {
			super.startActivityForResult(intent, requestCode);
		}
	}
}
