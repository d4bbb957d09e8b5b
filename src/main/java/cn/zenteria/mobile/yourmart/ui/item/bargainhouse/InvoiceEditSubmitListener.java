/*
 * Sends each click on its view to InvoiceEditActivity.submitInvoice for the stored activity, doing
 * the same as InvoiceEditClickListener.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class InvoiceEditSubmitListener implements View.OnClickListener {
	private InvoiceEditActivity activity;
	
	InvoiceEditSubmitListener(InvoiceEditActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		InvoiceEditActivity.submitInvoice(activity);
	}
}
