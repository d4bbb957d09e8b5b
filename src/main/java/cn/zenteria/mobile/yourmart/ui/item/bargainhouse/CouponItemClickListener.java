package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selects the tapped coupon, or clears it when it was already selected, and recomputes the
 * amounts.
 */
final class CouponItemClickListener implements AdapterView.OnItemClickListener {
	private CouponSelectorActivity activity;

	CouponItemClickListener(CouponSelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.couponAdapter.toggleSelection(position);
		CouponSelectorActivity.updateAmounts(activity);
		activity.couponAdapter.notifyDataSetChanged();
	}
}
