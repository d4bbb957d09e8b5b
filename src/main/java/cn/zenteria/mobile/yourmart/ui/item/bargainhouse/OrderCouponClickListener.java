/*
 * Opens CouponSelectorActivity for a result under request code 3, passing productTotal in the
 * total_fee extra; the result returns through OrderingActivity's onActivityResult.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

final class OrderCouponClickListener implements View.OnClickListener {
	private OrderingActivity activity;
	
	OrderCouponClickListener(OrderingActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, CouponSelectorActivity.class);
		intent.putExtra("total_fee", activity.productTotal);
		activity.startActivityForResult(intent, 3);
	}
}
