/*
 * Shows a long toast on the ordering screen with the "message" string from any received message
 * that carries a data bundle.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class OrderingMessageHandler extends Handler {

	private StoreOrderingActivity activity;

	OrderingMessageHandler(StoreOrderingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		Bundle data = msg.getData();
		if (data != null) {
			ToastUtil.makeText(activity, data.getString("message"),
					Toast.LENGTH_LONG).show();
		}
	}

}
