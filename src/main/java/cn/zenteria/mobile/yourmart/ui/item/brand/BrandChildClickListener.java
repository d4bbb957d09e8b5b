package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;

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
		ExpandableListAdapter adapter = parent.getExpandableListAdapter();
		// Children must be BrandInfo; any other type throws ClassCastException here.
		BrandInfo info = (BrandInfo)adapter.getChild(groupPosition, childPosition);
		activity.openBrandDetail(info);
		// Returning false leaves the click unconsumed, so the list's default child handling still
		// runs.
		return false;
	}
}
