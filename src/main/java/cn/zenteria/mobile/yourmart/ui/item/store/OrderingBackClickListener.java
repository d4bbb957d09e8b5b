/*
 * Closes the store ordering screen when its header back button is tapped, by finishing the
 * activity it was built with.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.view.View;

/**
 * 后退事件
 */
final class OrderingBackClickListener implements View.OnClickListener {

	private StoreOrderingActivity activity;

	OrderingBackClickListener(StoreOrderingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
