/*
 * Click listener for OrderActivity. If the activity was opened with fromHome set, it first starts
 * HomeTabActivity; in every case it then calls the activity's goBack.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

final class OrderBackClickListener implements View.OnClickListener {

	private OrderActivity activity;

	OrderBackClickListener(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.fromHome) {
			Intent intent = new Intent(activity, HomeTabActivity.class);
			activity.startActivity(intent);
		}
		activity.goBack();
	}

}
