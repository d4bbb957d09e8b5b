/*
 * Click handler for the special tab. It calls selectTab with only the first flag true; the fine
 * and gold tabs set the second and third.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Shows the tab's list and loads it as selectTab does.
 */
final class SpecialTabListener implements View.OnClickListener {
	private BargainHouseActivity activity;

	SpecialTabListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectTab(true,false,false);
	}
}
