/*
 * Opens BargainHouseActivity with three boolean extras, of which only jingBoolean is true. The
 * clicked view is ignored, so one instance can serve several views.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseActivity;

final class TabClickListener implements android.view.View.OnClickListener {
	private HomeActivity activity;

	TabClickListener(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, BargainHouseActivity.class);
		intent.putExtra("teBoolean", false);
		intent.putExtra("jingBoolean", true);
		intent.putExtra("jinBoolean", false);
		activity.startActivity(intent);
	}

}
