/*
 * Handler that shows the "message" string of each message's data as a short toast on the order
 * detail screen, whatever the message code.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class OrderDetailMessageHandler extends Handler {
	private OrderDetailActivity orderDetailActivity;

	OrderDetailMessageHandler(OrderDetailActivity orderDetailActivity) {
		this.orderDetailActivity = orderDetailActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Bundle data = msg.getData();
		if (data != null) {
			Toast.makeText(this.orderDetailActivity, data.getString("message"),
					Toast.LENGTH_SHORT).show();
		}
	}
}
