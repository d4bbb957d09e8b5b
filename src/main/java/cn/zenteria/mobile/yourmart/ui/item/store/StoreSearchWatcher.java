/*
 * Reruns the store search on every text change. It clears the list, refreshes the adapter, saves
 * the keyword and starts a new StoreInfoLoadTask for the same mall with that keyword.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.text.Editable;
import android.text.TextWatcher;

public final class StoreSearchWatcher implements TextWatcher {

	private StoreActivity activity;

	protected StoreSearchWatcher(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Clearing first makes the list empty until the new task appends its results.
		activity.stores.clear();
		activity.adapter.notifyDataSetChanged();
		activity.searchKeyword = s.toString();
		// 加载数据
		new StoreInfoLoadTask(activity).execute(activity.mallId,
				activity.searchKeyword);
	}
}
