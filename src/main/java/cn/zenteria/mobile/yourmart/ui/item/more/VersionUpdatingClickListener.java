/*
 * Handles the back button on the version-update screen by calling the activity's goBack; the
 * clicked view is not used.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.view.View;

/**
 * 版本升级点击事件
 * 
 * 
 */
final class VersionUpdatingClickListener implements View.OnClickListener{
	
	private VersionUpdatingActivity activity;
	
	VersionUpdatingClickListener(VersionUpdatingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goBack();
	}

}
