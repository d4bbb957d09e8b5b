/*
 * Handler that shows the "message" string from any message's data as a short toast on the given
 * activity, whatever the message code.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class CouponMessageHandler extends Handler {
	// Shared by the coupon list and the coupon selector.
	private Activity couponActivity;

	CouponMessageHandler(Activity couponActivity) {
		this.couponActivity = couponActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Bundle data = msg.getData();
		if (data != null) {
			Toast.makeText(this.couponActivity, data.getString("message"),
					Toast.LENGTH_SHORT).show();
		}
	}
}
