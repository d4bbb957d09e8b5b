/*
 * Receives the error messages that StoreInfoLoadTask sends while loading stores. It shows each
 * message's "message" text as a long toast on the store list screen, running on the thread that
 * created the activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class StoreActivityHandler extends Handler {

	private StoreActivity activity;

	StoreActivityHandler(StoreActivity activity) {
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
