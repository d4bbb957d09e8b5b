package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Share button: hands the shown item to shareTicket and ignores the clicked view.
 */
final class DetailClickListener implements View.OnClickListener {
	private BargainHouseDetailActivity detailActivity;

	DetailClickListener(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final void onClick(View v) {
		BargainHouseDetailActivity.shareTicket(this.detailActivity);
	}
}
