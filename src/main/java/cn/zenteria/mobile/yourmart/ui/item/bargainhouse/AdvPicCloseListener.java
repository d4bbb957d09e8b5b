/*
 * Closes the advert picture screen by finishing its activity, whichever view was clicked.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class AdvPicCloseListener implements View.OnClickListener {
	private AdvPicViewActivity activity;

	AdvPicCloseListener(AdvPicViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
