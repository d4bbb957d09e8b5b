/*
 * Handler for the detail screen. what=3 reports an add-favorite result, with arg1 of 1 meaning
 * added and any other value meaning not added. what=4 shows the "message" text from the data as a
 * short toast, and other codes are ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.R;

final class DetailMessageHandler extends Handler {
	private BargainHouseDetailActivity detailActivity;

	DetailMessageHandler(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 3) {
			if (msg.arg1 == 1) {
				// Favorite results stay on screen as long toasts, while error texts use short
				// ones.
				Toast.makeText(this.detailActivity, R.string.fav_added, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this.detailActivity, R.string.fav_not_added, Toast.LENGTH_LONG).show();
			}
		} else if (msg.what == 4) {
			Bundle data = msg.getData();
			Toast.makeText(this.detailActivity, data.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
