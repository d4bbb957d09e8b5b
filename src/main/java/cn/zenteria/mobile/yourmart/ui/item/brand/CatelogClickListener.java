/*
 * Swaps the header's right button for the extra button, and shows the search bar only while the
 * brand list is expanded.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.util.Log;
import android.view.View;

/**
 * 头部右侧按钮单击事件监听器。
 *
 */
final class CatelogClickListener implements View.OnClickListener {

	private BrandBrowseActivity activity;
	
	CatelogClickListener(BrandBrowseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// ExtraButtonClickListener reverses this swap, so after either click only one of the two
		// buttons is visible.
		this.activity.extraButton.setVisibility(View.VISIBLE);
		this.activity.rightButton.setVisibility(View.GONE);
		Log.i("headRightButton1", "1111");
		if (activity.listExpanded) {
			this.activity.searchLayout.setVisibility(View.VISIBLE);
		} else {
			this.activity.searchLayout.setVisibility(View.GONE);
		}
	}

}
