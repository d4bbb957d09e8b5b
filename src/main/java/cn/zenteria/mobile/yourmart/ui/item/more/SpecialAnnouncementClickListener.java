/*
 * Handles the back button on the special-announcement screen by calling the activity's goBack; the
 * clicked view is ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.view.View;

/**
 * 特别公告html页面点击事件
 * 
 * 
 */
final class SpecialAnnouncementClickListener implements View.OnClickListener {

	private SpecialAnnouncementActivity activity;

	SpecialAnnouncementClickListener(SpecialAnnouncementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goBack();
	}

}
