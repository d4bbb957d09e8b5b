/*
 * Handler bound to BalanceActivity that shows the "message" string from a message's Bundle as a
 * short toast. Only messages whose what is 4 are handled; all others are ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class BalanceMessageHandler extends Handler {

	private BalanceActivity activity;

	BalanceMessageHandler(BalanceActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 4) {
			Bundle data = msg.getData();
			ToastUtil.makeText(activity, data.getString("message"), Toast.LENGTH_SHORT)
					.show();
		}
	}

}
