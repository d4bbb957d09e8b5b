/*
 * Shows toasts for the promotion detail screen on the UI thread. what 3 reports a favourite
 * result: success when arg1 is 1, failure otherwise. what 4, posted by FavoriteTask without a
 * network, shows the network error text. Any other what is ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.R;

final class MessageHandler extends Handler {

	private PromotionInfoActivity activity;

	MessageHandler(PromotionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 3) {
			int i = msg.arg1;
			if (i == 1) {
				Toast.makeText(activity, R.string.favoriteSuccess,
						Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(activity, R.string.favoriteFailed,
						Toast.LENGTH_LONG).show();
			}
		} else if (msg.what == 4) {
			Toast.makeText(activity, "网络连接异常,请检查网络!", Toast.LENGTH_SHORT).show();
		}
	}
}
