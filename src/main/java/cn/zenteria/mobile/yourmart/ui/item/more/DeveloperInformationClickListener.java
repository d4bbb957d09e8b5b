/*
 * Handles the back button on the DeveloperInformatinActivity screen by calling its goBack; nothing
 * else happens on click.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.view.View;

/**
 * 返回按钮点击事件
 * 
 * 
 */
final class DeveloperInformationClickListener implements View.OnClickListener {

	private DeveloperInformatinActivity activity;

	DeveloperInformationClickListener(DeveloperInformatinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.goBack();
	}
}
