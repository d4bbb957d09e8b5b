/*
 * Receives the map SDK's general callbacks for one map page: a network-state callback logs the
 * code and shows a toast, and a permission-state callback logs its code.
 */
package cn.zenteria.mobile.comm.core;

import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

import cn.zenteria.mobile.comm.storage.ToastUtil;

public final class MapGeneralListener implements MKGeneralListener {
	private BaseMapActivityItem item;

	public MapGeneralListener(BaseMapActivityItem item) {
		this.item = item;
	}

	@Override
	public final void onGetNetworkState(int code) {
		Log.d("MyGeneralListener", "onGetNetworkState error is " + code);
		ToastUtil.createCustom(item.getApplicationContext(), "您的网络出错啦！", Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onGetPermissionState(int code) {
		Log.d("MyGeneralListener", "onGetPermissionState error is " + code);
		// Only code 300 shows the key toast and sets permissionOk to false on the page; any other
		// code is just logged.
		if (code == 300) {// 授权Key错误：
			ToastUtil.createCustom(item.getApplicationContext(), "请在BMapApiDemoApp.java文件输入正确的授权Key！", Toast.LENGTH_LONG).show();
			item.permissionOk = false;
		}
	}
}
