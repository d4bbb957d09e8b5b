/*
 * Click listener whose onClick does nothing; it keeps the details activity but never reads it.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;

final class IgnoreClickListener implements View.OnClickListener {
	private BrandBrowseDetailsActivity activity;

	IgnoreClickListener(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

	}
}
