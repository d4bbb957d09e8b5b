/*
 * Opens InvoiceActivity with no extras for a result under request code 2, which returns through
 * OrderingActivity's onActivityResult.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

final class OrderInvoiceClickListener implements View.OnClickListener {
	private OrderingActivity activity;
	
	OrderInvoiceClickListener(OrderingActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, InvoiceActivity.class);
		activity.startActivityForResult(intent, 2);
	}
}
