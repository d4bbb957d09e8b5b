/*
 * Ascending price button on BargainHouseActivity. It reuses the reload in
 * PriceDescendClickListener.sort and passes "asc" instead of "desc".
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Sorts the shown grid by price, lowest first.
 */
final class PriceAscendClickListener implements View.OnClickListener {
	private BargainHouseActivity activity;

	PriceAscendClickListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PriceDescendClickListener.sort(activity, "asc");
	}
}
