/*
 * Opens category search with a "tag" extra chosen by the tab flags. Special is checked first, then
 * fine, then gold, so the first true flag wins. If no flag is set, the intent carries no "tag" at
 * all.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.search.CategorySearchActivity;

final class CategorySearchOpenListener implements View.OnClickListener {
	private BargainHouseActivity activity;

	CategorySearchOpenListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent searchIntent = new Intent();
		if (activity.specialSelected) {
			searchIntent.putExtra("tag", "apptph");
		} else if (activity.fineSelected) {
			searchIntent.putExtra("tag", "appjph");
		} else if (activity.goldSelected) {
			searchIntent.putExtra("tag", "apphjzb");
		}
		searchIntent.setClass(activity, CategorySearchActivity.class);
		activity.startActivity(searchIntent);
	}
}
