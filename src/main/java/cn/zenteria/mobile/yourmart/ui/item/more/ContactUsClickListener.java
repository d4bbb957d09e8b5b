/*
 * Handles the back button on the contact-us screen by calling the activity's goBack; the clicked
 * view is not used.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.view.View;

/**
 * 返回按钮点击事件
 * 
 * 
 */
final class ContactUsClickListener implements View.OnClickListener {

	private ContactUsActivity activity;

	ContactUsClickListener(ContactUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goBack();
	}
}
