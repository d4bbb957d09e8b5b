package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;

/**
 * 搜索按钮单击事件处理器。
 *
 */
final class LeftButtonClickListener implements View.OnClickListener {
	
	private BrandBrowseActivity activity;
	
	LeftButtonClickListener(BrandBrowseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The left header button is the back button.
		activity.goBack();
	}

}
