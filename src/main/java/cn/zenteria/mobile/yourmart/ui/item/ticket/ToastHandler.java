/*
 * Created as a field of the coupon-list activity, this handler turns each message's "message"
 * bundle string into a short toast; MemberTicketsLoader sends its errors and empty-data notices
 * here.
 */
package cn.zenteria.mobile.yourmart.ui.item.ticket;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class ToastHandler extends Handler {

	private MemberTicketsDetaileActivity activity = null;

	ToastHandler(MemberTicketsDetaileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Bundle _data = msg.getData();
		if (_data != null) {
			ToastUtil.makeText(this.activity, _data.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
