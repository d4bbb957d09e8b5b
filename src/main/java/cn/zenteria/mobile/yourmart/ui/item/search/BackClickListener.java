/*
 * Handles the back button on the filter screen by calling the activity's goBack on each click.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	private CategorySearchActivity activity;

	BackClickListener(CategorySearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();

	}
}
