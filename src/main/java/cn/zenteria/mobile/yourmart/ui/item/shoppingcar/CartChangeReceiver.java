/*
 * Reacts to every broadcast it receives, ignoring the intent's contents, by running a fresh
 * CartLoadTask for ShopCarActivity with a single empty string.
 */
package cn.zenteria.mobile.yourmart.ui.item.shoppingcar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 购物车变更广播：编辑界面删除商品后重新加载购物车
 */
final class CartChangeReceiver extends BroadcastReceiver {

	private ShopCarActivity activity;

	CartChangeReceiver(ShopCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		new CartLoadTask(activity).execute(new String[]{""});
	}
}
