/*
 * Opens DeliveryActivity for a result under request code 5, handing over sameMall and mallId as
 * the isSameMall and mallId extras; the result returns through OrderingActivity's
 * onActivityResult.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.delivery.DeliveryActivity;

final class OrderDeliveryClickListener implements View.OnClickListener {
	private OrderingActivity activity;
	
	OrderDeliveryClickListener(OrderingActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, DeliveryActivity.class);
		intent.putExtra("isSameMall", activity.sameMall);
		intent.putExtra("mallId", activity.mallId);
		activity.startActivityForResult(intent, 5);
	}
}
