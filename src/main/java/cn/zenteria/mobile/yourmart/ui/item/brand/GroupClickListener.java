/*
 * Handles every group header click the same way at any position, so groups that BrandSearchTask
 * expands cannot be collapsed by tapping.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 品牌商列表组点击事件监听器，消费点击以阻止分组收起。
 *
 */
final class GroupClickListener implements ExpandableListView.OnGroupClickListener {

	private BrandBrowseActivity activity;
	
	GroupClickListener(BrandBrowseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return true;
	}

}
