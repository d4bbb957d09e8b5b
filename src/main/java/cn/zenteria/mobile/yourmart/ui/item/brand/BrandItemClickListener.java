/*
 * Handles a tap on the category list: it records the chosen category, clears the brand groups
 * shown, and starts a fresh brand search for that category in the current mall.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.remote.response.entity.CatelogInfo;

/**
 * 品类列表项事件监听器。
 *
 */
public final class BrandItemClickListener implements AdapterView.OnItemClickListener {

	private BrandBrowseActivity activity;
	
	protected BrandItemClickListener(BrandBrowseActivity brandBrowseActivity) {
		this.activity = brandBrowseActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CatelogInfo info = (CatelogInfo)((Adapter)parent.getAdapter()).getItem(position);
		// The "全部" entry added by CatelogLoadTask has id 0, so it maps to a null categoryKey.
		if (info.get_id() > 0l) {
			activity.categoryKey = info.getCkey();
		} else {
			activity.categoryKey = null;
		}
		activity.showLoading();
		activity.toggleBrandList();
		this.activity.commodityGroups.clear();
		this.activity.currentBrands.clear();
		this.activity.groupAdapter.notifyDataSetChanged();
		if (null == activity.categoryKey) {
			activity.pendingSelect = false;
			activity.selectedIndex = 0;
		} else {
			activity.pendingSelect = true;
			// The category list has "全部" at position 0, so the group index is the position minus
			// one; for example, the third row (position 2) selects group 1, which BrandSearchTask
			// then fills and expands.
			activity.selectedIndex = position - 1;
		}
		// An empty brandInput drops any typed filter when a category is picked.
		activity.brandInput = "";
		BrandBrowseActivity.searchBrands(activity, activity.categoryKey, activity.brandInput, activity.mallId);
	}

}
