/*
 * Click handler for the gold tab. It calls selectTab with only the third flag true; the special
 * and fine tabs set the first and second.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Shows the tab's list and loads it as selectTab does.
 */
final class GoldTabListener implements View.OnClickListener {
	private BargainHouseActivity activity;

	GoldTabListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectTab(false,false,true);
	}
}
