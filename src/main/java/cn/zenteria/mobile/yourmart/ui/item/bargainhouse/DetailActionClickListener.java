/*
 * Click handler whose only work is to call the detail activity's goBack; the clicked view is
 * ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class DetailActionClickListener implements View.OnClickListener {
	private BargainHouseDetailActivity detailActivity;

	DetailActionClickListener(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}
	
   @Override
	public final void onClick(View v) {
		this.detailActivity.goBack();
	}
}
