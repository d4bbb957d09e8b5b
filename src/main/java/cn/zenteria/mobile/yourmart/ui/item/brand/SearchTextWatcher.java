/*
 * Reruns the brand search on each edit of the brand name field, clearing the shown groups first.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 品牌名输入框编辑监听器。
 *
 */
public final class SearchTextWatcher implements TextWatcher {

	private BrandBrowseActivity activity;
	
	protected SearchTextWatcher(BrandBrowseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Clearing before the search leaves the list empty while BrandSearchTask loads; each text
		// change starts its own task.
		this.activity.commodityGroups.clear();
		this.activity.currentBrands.clear();
		this.activity.groupAdapter.notifyDataSetChanged();
		// Typed text goes into brandInput, not categoryKey, so the selected category still applies.
		activity.brandInput = s.toString();
		BrandBrowseActivity.searchBrands(activity, activity.categoryKey, activity.brandInput, activity.mallId);
	}
}
