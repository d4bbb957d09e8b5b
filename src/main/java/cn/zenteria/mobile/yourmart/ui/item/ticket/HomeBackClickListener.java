/*
 * Back-button handler for the coupon list: if the activity's fromHome flag is set it first starts
 * the home tab screen, and in every case it then calls the activity's goBack.
 */
package cn.zenteria.mobile.yourmart.ui.item.ticket;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

/**
 * 返回时需要跳转到首页界面
 */
final class HomeBackClickListener implements View.OnClickListener {

	private MemberTicketsDetaileActivity activity = null;

	HomeBackClickListener(MemberTicketsDetaileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.fromHome) {
			Intent _intent = new Intent(activity, HomeTabActivity.class);
			activity.startActivity(_intent);
		}
		activity.goBack();
	}
}
