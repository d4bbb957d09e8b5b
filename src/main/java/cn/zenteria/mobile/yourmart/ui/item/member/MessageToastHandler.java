/*
 * Handler that shows the "message" string of each Message it receives as a short toast on
 * MyEraActivity, so background work can put text on screen from the looper thread the handler was
 * created on.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class MessageToastHandler extends Handler {
	private MyEraActivity activity;

	MessageToastHandler(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		if (bundle != null) {
			String message = bundle.getString("message");
			ToastUtil.makeText(activity, message, Toast.LENGTH_SHORT).show();
		}
	}
}
