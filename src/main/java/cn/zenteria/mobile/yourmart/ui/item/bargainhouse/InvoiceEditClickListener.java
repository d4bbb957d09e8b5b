/*
 * Forwards every click on its view to InvoiceEditActivity.submitInvoice, passing the activity it
 * was built with.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class InvoiceEditClickListener implements View.OnClickListener {
	private InvoiceEditActivity activity;
	
	InvoiceEditClickListener(InvoiceEditActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		InvoiceEditActivity.submitInvoice(activity);
	}
}
