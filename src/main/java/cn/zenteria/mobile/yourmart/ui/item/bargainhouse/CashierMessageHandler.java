/*
 * Turns what-4 messages into short toasts over CashierActivity, reading the text from the
 * "message" entry of the data bundle.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class CashierMessageHandler extends Handler {
	
	private CashierActivity activity;
	
	CashierMessageHandler(CashierActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Messages with other what codes are ignored.
		if (msg.what == 4) {
			Bundle bd = msg.getData();
			ToastUtil.makeText(activity,bd.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}

}
