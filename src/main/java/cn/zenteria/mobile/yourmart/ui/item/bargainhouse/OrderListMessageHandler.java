/*
 * Main-thread handler for OrderActivity. It turns each incoming message into a short toast showing
 * the "message" string from its bundle.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class OrderListMessageHandler extends Handler {

	private OrderActivity activity;

	OrderListMessageHandler(OrderActivity activity) {
		// The no-argument super binds the handler to the looper of the thread that builds it.
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any message with a data bundle is shown, whatever its what code.
		Bundle data = msg.getData();
		if (data != null) {
			Toast.makeText(activity, data.getString("message"),
					Toast.LENGTH_SHORT).show();
		}
	}

}
