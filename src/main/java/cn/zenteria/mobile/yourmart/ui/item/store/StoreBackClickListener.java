/*
 * Closes the store list screen when its header back button is tapped, by finishing the activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.view.View;

final class StoreBackClickListener implements View.OnClickListener {

	private StoreActivity activity;

	StoreBackClickListener(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
