/*
 * Shows the "message" string of any incoming message as a short toast, ignoring the message's what
 * code.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ExpressDetailToastHandler extends Handler {
	private ExpressDetailActivity activity;

	ExpressDetailToastHandler(ExpressDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		if (bundle != null) {
			Toast.makeText(activity, bundle.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
