/*
 * Passes the tap to the activity's static returnSelectedCoupon, with the activity as the argument,
 * and keeps no state itself.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Returns the selected coupon (or none) to the order form.
 */
final class CouponConfirmClickListener implements View.OnClickListener {
	private CouponSelectorActivity activity;

	CouponConfirmClickListener(CouponSelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CouponSelectorActivity.returnSelectedCoupon(activity);
	}
}
