/*
 * Click listener for InvoiceActivity that starts an InvoiceSubmitTask with the id of the invoice
 * the adapter reports as selected; when nothing is selected, the click does nothing.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

import cn.zenteria.mobile.yourmart.remote.response.entity.InvoiceInfo;

final class InvoiceSubmitClickListener implements View.OnClickListener {

	private InvoiceActivity activity;

	InvoiceSubmitClickListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InvoiceInfo selected = activity.adapter.getSelectedInvoice();
		if (selected != null) {
			new InvoiceSubmitTask(activity)
					.execute(new String[] { selected.getId() });
		}
	}

}
