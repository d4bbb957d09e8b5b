/*
 * Turns messages posted to the comments activity's handler into long toasts that show their
 * "message" text.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 消息接受处理器。
 *
 */
final class CommentsHandler extends Handler {

	private BrandCommentsActivity activity;

	CommentsHandler(BrandCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		// Message.getData creates an empty bundle if none was set, and a missing "message" entry
		// gives null text.
		Bundle bundle = message.getData();
		if (bundle != null) {
			ToastUtil.createCustom(activity, bundle.getString("message"), Toast.LENGTH_LONG).show();
		}
	}

}
