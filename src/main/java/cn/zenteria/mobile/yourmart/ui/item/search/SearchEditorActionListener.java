/*
 * Does the same as the search button when the keyboard's search action fires: it hides the
 * keyboard, then starts the result screen with the keyword and the chosen filters as extras.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.utils.KeyboardUtils;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	private CategorySearchActivity activity;

	SearchEditorActionListener(CategorySearchActivity activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean result = false;

		// Other editor actions return false so the text field handles them as usual.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {

			KeyboardUtils.hide(v);
			Editable searchKey = activity.searchInput.getText();
			String key = null;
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
			// Returning true tells the text view that the search action was consumed.
			result = true;
		}
		return result;

	}
}
