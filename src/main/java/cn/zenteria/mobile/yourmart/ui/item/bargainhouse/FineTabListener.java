/*
 * Click handler for the fine tab. It calls selectTab with only the second flag true; the special
 * and gold tabs set the first and third.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Shows the tab's list and loads it as selectTab does.
 */
final class FineTabListener implements View.OnClickListener {
	private BargainHouseActivity activity;

	FineTabListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectTab(false,true,false);
	}
}
