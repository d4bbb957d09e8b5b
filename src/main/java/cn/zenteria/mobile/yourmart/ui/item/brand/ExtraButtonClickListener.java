/*
 * Restores the header's right button, makes sure the brand list is expanded and hides the search
 * bar, undoing CatelogClickListener's swap.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;

/**
 * 品牌商事件监听器。
 *
 */
final class ExtraButtonClickListener implements View.OnClickListener {

	private BrandBrowseActivity activity;
	
	ExtraButtonClickListener(BrandBrowseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.rightButton.setVisibility(View.VISIBLE);
		this.activity.extraButton.setVisibility(View.GONE);
		// toggleBrandList flips the state, so it is called only when the list is collapsed.
		if (!activity.listExpanded) {
			activity.toggleBrandList();
		}
		this.activity.searchLayout.setVisibility(View.GONE);
	}

}
