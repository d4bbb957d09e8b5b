/*
 * Click handler on InvoiceActivity's add action. It launches InvoiceEditActivity with an explicit
 * intent that carries no extras, so nothing from the current list is passed to the editor.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

final class InvoiceAddClickListener implements View.OnClickListener {

	private InvoiceActivity activity;

	InvoiceAddClickListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens the invoice editor without closing the current screen.
		Intent intent = new Intent();
		// 指定intent要启动的类
		intent.setClass(activity, InvoiceEditActivity.class);
		// 启动一个新的Activity
		activity.startActivity(intent);
	}

}
