/*
 * Forwards every click on the view it is attached to straight to the setting screen's goBack
 * method, whichever view was clicked.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.view.View;

final class AppSettingClickListener 
	implements View.OnClickListener {

	private AppSettingActivity activity;
	
	AppSettingClickListener(AppSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.goBack();
	}
}
