/*
 * Handler for InvoiceActivity that shows the "message" string of an incoming message's Bundle as a
 * short toast, whatever the message's what code is.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class InvoiceMessageHandler extends Handler {

	private InvoiceActivity activity;

	InvoiceMessageHandler(InvoiceActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Bundle data = msg.getData();
		if (data != null) {
			Toast.makeText(activity, data.getString("message"),
					Toast.LENGTH_SHORT).show();
		}
	}

}
