/*
 * Deletes one invoice in the background for InvoiceActivity. onPreExecute shows loading, and
 * doInBackground calls InvoiceService off the main thread. onPostExecute hides loading and toasts
 * the outcome. If the deleted id was the remembered one, it also clears that id in both the
 * PreferenceStore and the activity, then refreshes the list.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.InvoiceService;
import cn.zenteria.mobile.yourmart.database.PreferenceStore;

/**
 * Deletes the invoice whose id is params[0], then reloads the invoice list.
 */
final class InvoiceSubmitTask extends AsyncTask<String, Void, Boolean> {
	private InvoiceActivity activity;
	private String invoiceId;

	InvoiceSubmitTask(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.showLoading();
	}

	@Override
	protected Boolean doInBackground(String... params) {
		try {
			// The id is kept here because onPostExecute compares it with the remembered invoice
			// id.
			invoiceId = params[0];
			return new InvoiceService(activity).deleteInvoice(params[0]);
		} catch (Exception e) {
			e.printStackTrace();
			// A failure posts what=4 with the exception text and then returns false, so the
			// failure toast in onPostExecute also appears.
			Message msg = activity.handler.obtainMessage(4);
			Bundle data = new Bundle();
			data.putString("message", e.getMessage());
			msg.setData(data);
			msg.sendToTarget();
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean deleted) {
		activity.hideLoading();
		if (deleted) {
			Toast.makeText(activity, "删除发票成功！", Toast.LENGTH_SHORT).show();
			// The deleted invoice can no longer be the remembered one; another remembered one stays.
			if (invoiceId != null && invoiceId.equals(activity.savedInvoiceId)) {
				new PreferenceStore(activity).putString(AppConstants.invoiceIdKey, "");
				activity.savedInvoiceId = "";
			}
			// The selection is cleared before the reload because row positions shift once a row is
			// gone.
			activity.adapter.setSelectedPosition(-1);
			// The list is reloaded by running a MemberLoginTask with an empty argument array.
			new MemberLoginTask(activity).execute(new String[0]);
		} else {
			Toast.makeText(activity, "删除发票失败！", Toast.LENGTH_SHORT).show();
		}
	}
}
