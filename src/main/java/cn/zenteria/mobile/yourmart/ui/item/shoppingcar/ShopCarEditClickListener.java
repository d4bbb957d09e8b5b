/*
 * Header back button on the cart edit screen; it only calls goBack, and ShopCarActivity reloads
 * the cart when it resumes.
 */
package cn.zenteria.mobile.yourmart.ui.item.shoppingcar;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 后退按钮事件
 */
final class ShopCarEditClickListener implements OnClickListener {

	private ShopCarEditActivity activity;

	public ShopCarEditClickListener(ShopCarEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();
	}
}
