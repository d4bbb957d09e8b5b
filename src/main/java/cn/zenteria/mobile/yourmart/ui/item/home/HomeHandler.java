/*
 * Shows the "message" string of every message whose data bundle is non-null as a long toast. The
 * what field is never read, so this handler cannot tell different codes apart.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class HomeHandler extends Handler {

	private HomeActivity activity;

	HomeHandler(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		Bundle bundle = message.getData();

		if (bundle != null) {
			String msg = bundle.getString("message");

			Toast toast = Toast.makeText(this.activity, msg,
					Toast.LENGTH_LONG);
			toast.show();
		}
	}
}
