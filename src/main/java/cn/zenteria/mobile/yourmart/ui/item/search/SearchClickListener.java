/*
 * Starts the result screen when the search button is tapped, passing the typed keyword and the
 * filter screen's chosen mall, category, names, tag and activityId as extras.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

final class SearchClickListener implements View.OnClickListener {
	private CategorySearchActivity activity;

	SearchClickListener(CategorySearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Editable searchKey = activity.searchInput.getText();
		String key = null;
		// A null keyword travels as a null extra, which the result screen turns into an empty
		// string.
		if (searchKey == null) {
			key = null;
		} else {
			key = searchKey.toString();
		}
		Intent intent = new Intent(activity,
				CategorySearchResultActivity.class);
		intent.putExtra("search_key", key);
		intent.putExtra("mallCategoryCode", activity.mallCategoryCode);
		intent.putExtra("brandCategoryCode", activity.brandCategoryCode);
		intent.putExtra("mallName", activity.mallName);
		intent.putExtra("brandName", activity.brandName);
		intent.putExtra("tag", activity.tag);
		intent.putExtra("activityId", activity.activityId);
		activity.startActivity(intent);

	}
}
