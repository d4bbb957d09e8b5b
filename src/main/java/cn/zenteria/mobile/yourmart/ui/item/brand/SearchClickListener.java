/*
 * Delegates to the activity's toggleBrandList, the same call that ExtraButtonClickListener and
 * BrandItemClickListener make.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;

/**
 * 切换品牌列表的按钮单击事件处理器。
 *
 */
final class SearchClickListener implements View.OnClickListener {
	
	private BrandBrowseActivity activity;
	
	SearchClickListener(BrandBrowseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.toggleBrandList();
	}

}
