/*
 * Handles a tap on a row of the grouped brand list by opening the detail screen for the first
 * brand in that row.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;

import java.util.List;

/**
 * 品牌商列表项事件监听器。
 *
 */
public final class BrandChildClickListener implements ExpandableListView.OnChildClickListener {
	
	private BrandBrowseActivity activity;
	
	protected BrandChildClickListener(BrandBrowseActivity brandBrowseActivity) {
		this.activity = brandBrowseActivity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// The adapter is read from the clicked list, so it is the BrandGroupAdapter that
		// BrandSearchTask set together with this listener.
		ExpandableListAdapter adapter = parent.getExpandableListAdapter();
		// A child is a row of three brands; the row opens its first brand.
		BrandInfo info = (BrandInfo)((List)adapter.getChild(groupPosition, childPosition)).get(0);
		activity.openBrandDetail(info);
		// Returning false reports the click as not consumed, so the list's own child-click
		// handling still runs.
		return false;
	}
}
