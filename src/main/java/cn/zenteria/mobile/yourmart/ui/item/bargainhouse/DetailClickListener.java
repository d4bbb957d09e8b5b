package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Click handler that only delegates to toggleImage and ignores the clicked view.
 */
final class DetailClickListener implements View.OnClickListener {
	private BargainHouseDetailActivity detailActivity;

	DetailClickListener(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final void onClick(View v) {
		this.detailActivity.toggleImage();
	}
}
