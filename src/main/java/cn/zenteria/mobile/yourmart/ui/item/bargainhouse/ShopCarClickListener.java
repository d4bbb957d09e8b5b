/*
 * Click listener for a MessageDialog's shopping-cart button: it dismisses the dialog, then starts
 * ShopCarActivity through an explicit intent from the dialog's context.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;

final class ShopCarClickListener implements View.OnClickListener {

	private MessageDialog dialog;

	ShopCarClickListener(MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent();
		// 指定intent要启动的类
		intent.setClass(dialog.context, ShopCarActivity.class);
		// 启动一个新的Activity
		dialog.context.startActivity(intent);
	}

}
