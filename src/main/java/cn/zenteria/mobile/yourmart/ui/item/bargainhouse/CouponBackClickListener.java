/*
 * Delegates the tap to the activity's goBack and keeps no state beyond the activity reference.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Leaves the coupon selector without returning a coupon.
 */
final class CouponBackClickListener implements View.OnClickListener {
	private CouponSelectorActivity activity;

	CouponBackClickListener(CouponSelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goBack();
	}
}
