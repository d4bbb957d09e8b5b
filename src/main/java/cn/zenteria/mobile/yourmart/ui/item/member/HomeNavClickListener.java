/*
 * Back-navigation click handler for MyEraActivity that first opens HomeTabActivity when fromHome
 * is set and then always calls goBack.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

final class HomeNavClickListener implements OnClickListener {
	private MyEraActivity activity;

	HomeNavClickListener(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.fromHome) {
			Intent intent = new Intent(activity, HomeTabActivity.class);
			activity.startActivity(intent);
		}
		activity.goBack();
	}
}
