/*
 * Handles the cart screen's header back button: it returns to the home tab when the cart was
 * opened from there, and otherwise brings the bargain house screen forward and calls the
 * activity's goBack. The same two exits are repeated in ShopCarActivity.onKeyDown, so the back key
 * and this button lead to the same screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.shoppingcar;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseActivity;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

/**
 * 后退按钮事件
 */
final class CartBackClickListener implements OnClickListener {

	private ShopCarActivity activity;

	public CartBackClickListener(ShopCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.fromHome) {
			activity.startActivity(new Intent(activity, HomeTabActivity.class));
			activity.finish();
		}else{
			Intent intent = new Intent();
            intent.setClass(activity, BargainHouseActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses a bargain house instance already in the task and
            // closes the activities above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
			activity.goBack();
		}
		
	}
}
