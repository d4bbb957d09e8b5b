/*
 * Handler for GameActivity that shows the "message" string from each incoming message's data
 * Bundle as a short toast, skipping messages whose getData returns null.
 */
package cn.zenteria.mobile.yourmart.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class MessageToastHandler extends Handler {

	private GameActivity activity;

	MessageToastHandler(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		Bundle b = message.getData();
		if (b != null) {
			Toast.makeText(activity, b.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
