/*
 * Shows each message's message text as a short toast on the mall screen; it is created in an
 * activity field, so it handles messages on the main thread.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 商城消息处理类
 */
final class MallMessageHandler extends Handler {
	private GoToTheShoppingActivity activity;

	MallMessageHandler(GoToTheShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		Bundle bundle = msg.getData();
		// getData creates an empty bundle when none was set, so this check always passes.
		if (bundle != null) {
			String hintMessage = bundle.getString("message");
			ToastUtil.makeText(activity, hintMessage, Toast.LENGTH_SHORT)
					.show();
		}

	}
}
