/*
 * Turns every message into a short toast of the Bundle's "message" string, ignoring what entirely.
 * Senders therefore have to put their text under that key for anything readable to show.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows the "message" text that the bargain-house list tasks send, whatever the message code.
 */
final class BargainHouseHandler extends Handler {
	private BargainHouseActivity activity;

	BargainHouseHandler(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Bundle data = msg.getData();
		if (data != null) {
			Toast.makeText(activity, data.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
