/*
 * Toasts the "message" string from each received message's bundle on SpecialActivity;
 * BargainLoadTask posts to it from its background thread to report a missing network connection.
 */
package cn.zenteria.mobile.yourmart.ui.item.special;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 处理提示信息
 *
 */
final class ToastHandler extends Handler {
	private SpecialActivity activity;

	ToastHandler(SpecialActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// 获取消息
		Bundle b = msg.getData();
		if (null != b) {
			// 处理消息
			String m = b.getString("message");
			// 消息提示
			Toast.makeText(activity, m, Toast.LENGTH_SHORT).show();
		}
	}
}
