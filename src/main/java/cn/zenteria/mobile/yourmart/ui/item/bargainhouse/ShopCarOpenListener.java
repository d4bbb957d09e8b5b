/*
 * Opens the shopping car screen from the bargain house activity, whichever view was clicked, with
 * no extras.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;

final class ShopCarOpenListener implements View.OnClickListener {
	private BargainHouseActivity activity;

	ShopCarOpenListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent1 = new Intent();
		intent1.setClass(activity, ShopCarActivity.class);
		activity.startActivity(intent1);
	}
}
