/*
 * Map-page version of BaseActivityItem, built on the Baidu MapActivity. onCreate reads the map key
 * from ConfigLoader and creates and initialises a BMapManager with a MapGeneralListener, which may
 * clear permissionOk. It then runs initLayout, initViews, initMap, initData, loadData,
 * initListeners and setupAfterCreate in that order. Navigation and the loading overlay work as in
 * BaseActivityItem, and onDestroy destroys the map manager.
 */
package cn.zenteria.mobile.comm.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MapActivity;

import cn.zenteria.mobile.comm.config.ConfigLoader;
import cn.zenteria.mobile.comm.storage.ProgressOverlay;

public abstract class BaseMapActivityItem extends MapActivity implements View.OnClickListener, ActivityResultListener {
	// 上级窗体
	private BaseActivityGroup parentGroup;
	// loading等待框
	private ProgressOverlay loadingDialog = null;
	// 百度地图接口
	protected BMapManager mapManager = null;
	// 授权
	protected String apiKey = "YOUR_BAIDU_MAP_KEY";
	// 百度地图授权
	protected boolean permissionOk = true;

	private void goBack() {
		// Any overlay that is showing is cancelled here without a check on whether it is
		// cancellable; the page is left only when no overlay is showing.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			if (this.loadingDialog.cancel())
				this.loadingDialog = null;
		} else {
			if (this.parentGroup != null) {
				parentGroup.popActivity();
			} else {
				finish();
			}
		}
	}

	/**
	 * 初始化完成后的工作
	 */
	protected void setupAfterCreate() {
	}

	@Override
	public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
		this.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public final void setTitle(String title) {
		TextView tv = (TextView) this.findViewById(android.R.id.title);
		if (tv != null) {
			tv.setText(title);
		}
	}

	/**
	 * 设置页面布局
	 */
	protected void initLayout() {
	}

	/**
	 * 初始化各个view元素
	 */
	protected abstract void initViews();

	/**
	 * 初始化地图（在 initViews 之后）
	 */
	protected void initMap() {
	}

	/**
	 * 与 initData 同一步骤的其他名称
	 */
	protected void loadData() {
	}

	/**
	 * 执行各种初始化操作
	 */
	protected void initData() {

	}

	/**
	 * 绑定监听器
	 */
	protected void initListeners() {

	}

	/**
	 * 获取上下文
	 * 
	 * @return
	 */
	public final Context getContext() {
		// Returns the hosting group when there is one, otherwise this page.
		return this.parentGroup != null ? parentGroup : this;
	}

	/**
	 * 显示loading对话框
	 */
	public final void showLoading() {
		if (this.loadingDialog == null || !this.loadingDialog.isShowing()) {
			this.loadingDialog = new ProgressOverlay(this, null);
			this.loadingDialog.disableCancel();
			this.loadingDialog.show();
		}
	}

	public final void hideLoading() {
		if (this.loadingDialog != null && this.loadingDialog.isShowing())
			this.loadingDialog.dismiss();
		this.loadingDialog = null;
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case android.R.id.button1:
			this.goBack();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The configured key replaces the default apiKey before the manager is initialised with
		// it.
		this.apiKey = ConfigLoader.get("baidu_map_key");
		// 获取所属的上级ActivityGroup
		this.parentGroup = (BaseActivityGroup) this.getParent();

		mapManager = new BMapManager(this);
		// Network and key errors come back through MapGeneralListener, and a key error sets
		// permissionOk to false on this page.
		mapManager.init(apiKey, new MapGeneralListener(this));
		mapManager.getLocationManager().setNotifyInternal(10, 5);

		// 设置布局
		this.initLayout();
		// 初始化界面
		this.initViews();
		// initMap is called right after initViews and before the data hooks.
		this.initMap();
		// 自定义初始化操作
		this.initData();
		this.loadData();
		// 初始化监听器
		this.initListeners();
		// 执行收尾工作
		this.setupAfterCreate();
	}

	@Override
	protected void onDestroy() {
		// 除去地图服务
		super.onDestroy();
		// The manager is destroyed once and then set to null, so a second destroy is skipped.
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
		// 如果存在未在显示的progressoverlay，则予以清理
		if (this.loadingDialog != null && !this.loadingDialog.isShowing())
			this.hideLoading();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// Same routing as the non-map page: results come back through the group's
		// onActivityResult.
		if (this.parentGroup != null) {
			parentGroup.startActivityForResult(intent, requestCode);
		} else {
			super.startActivityForResult(intent, requestCode);
		}
	}
}
