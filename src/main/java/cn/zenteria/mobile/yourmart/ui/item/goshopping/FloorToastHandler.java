/*
 * Shows each message from the floor tasks as a long toast of its message text and ignores the what
 * code.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 提示Handler类
 */
final class FloorToastHandler extends Handler {
	private FloorInfoActivity activity = null;

	FloorToastHandler(FloorInfoActivity cls) {
		this.activity = cls;
	}

	@Override
	public final void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		// getData creates an empty bundle when none was set, so hintMessage may be null here.
		if (bundle != null) {
			String hintMessage = bundle.getString("message");
			ToastUtil.makeText(activity, hintMessage, Toast.LENGTH_LONG)
					.show();
		}
	}
}
