/*
 * Loads the invoice list for the login token in args[0] and replaces activity.invoices with it. It
 * marks the entry whose id equals savedInvoiceId as selected in the adapter. An exception posts a
 * what 4 message to the handler and returns null, which clears the list without a toast.
 * onPreExecute here does not call super.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.data.InvoiceService;
import cn.zenteria.mobile.yourmart.remote.response.entity.InvoiceInfo;

import java.util.List;

final class InvoiceListLoadTask extends AsyncTask {
	private InvoiceActivity activity;

	InvoiceListLoadTask(InvoiceActivity activity) {
		this.activity = activity;
	}

	private List<InvoiceInfo> loadInvoices(String... args) {
		Message msg = activity.handler.obtainMessage();
		Bundle dataBundle = new Bundle();
		InvoiceService invoiceService = new InvoiceService(activity);
		String loginToken = args[0];
		try {
			return invoiceService.getInvoices(loginToken);
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = 4;
			dataBundle.putString("message", e.getMessage());
			msg.setData(dataBundle);
			msg.sendToTarget();
		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		activity.showLoading();
	}

	@Override
	protected void onPostExecute(Object data) {
		List<InvoiceInfo> invoices = (List<InvoiceInfo>) data;
		activity.hideLoading();
		if (invoices != null) {
			// An empty list clears the old entries and shows a toast, as after deleting the last one.
			if (invoices.size() != 0) {
				activity.invoices.clear();
				for (int i = 0; i < invoices.size(); i++) {
					InvoiceInfo invoice = invoices.get(i);
					activity.invoices.add(invoice);
					// mark the previously chosen invoice as selected
					if (invoice.getId().equals(activity.savedInvoiceId)) {
						activity.adapter.setSelectedPosition(i);
					}
				}
				activity.adapter.notifyDataSetChanged();
			} else {
				activity.invoices.clear();
				activity.adapter.notifyDataSetChanged();
				Toast.makeText(activity, "暂无发票！", Toast.LENGTH_SHORT).show();
			}
		} else {
			// A null result, from an exception, also empties the list so no stale invoices stay
			// shown.
			activity.invoices.clear();
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected Object doInBackground(Object... args) {
		String[] args_ = (String[]) args;
		return loadInvoices(args_);
	}
}
