/*
 * Click listener for CashierActivity that starts BargainHouseActivity and then finishes the
 * cashier screen, so going back from the new screen does not return to it.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

final class CashierToBargainListener implements View.OnClickListener {

	private CashierActivity activity;

	CashierToBargainListener(CashierActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 新建一个intent对象
		Intent intent = new Intent();
		// 指定intent要启动的类
		intent.setClass(activity, BargainHouseActivity.class);
		// 启动一个新的Activity
		activity.startActivity(intent);
		// 关闭当前的Activity
		activity.finish();
	}

}
