/*
 * Background task that adds an invoice through InvoiceService and reports the outcome on the
 * invoice edit screen. Its five string parameters are, in order, order amount, title, category,
 * content and a boolean text for the list flag. A thrown exception sends a what=4 message with its
 * text to the activity's handler and counts as failure. On the main thread, success shows a toast
 * and calls goBack; failure shows a failure toast and keeps the screen open.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.data.InvoiceService;

final class CheckoutTask extends AsyncTask {
	private InvoiceEditActivity invoiceEditActivity;

	CheckoutTask(InvoiceEditActivity invoiceEditActivity) {
		this.invoiceEditActivity = invoiceEditActivity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String[] paramArray = (String[]) params;
		return this.submitInvoice(paramArray);
	}

	private Boolean submitInvoice(String... params) {
		Message message = this.invoiceEditActivity.handler.obtainMessage();
		Bundle data = new Bundle();
		InvoiceService invoiceService = new InvoiceService(this.invoiceEditActivity);
		Boolean mutated = false;
		String orderAmount = params[0];
		String invoiceTitle = params[1];
		String invoiceCategory = params[2];
		String invoiceContent = params[3];
		// parseBoolean yields true only for "true" in any letter case; any other text, and null,
		// gives false.
		boolean needList = Boolean.parseBoolean(params[4]);
		try {
			mutated = invoiceService.addInvoice(orderAmount, invoiceTitle, invoiceCategory, invoiceContent, needList);
		} catch (Exception e) {
			e.printStackTrace();
			message.what = 4;
			data.putString("message", e.getMessage());
			message.setData(data);
			message.sendToTarget();
			mutated = false;
		}
		return mutated;
	}

	@Override
	protected final void onPreExecute() {
		this.invoiceEditActivity.showLoading();
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean mutated = (Boolean) result;
		this.invoiceEditActivity.hideLoading();
		if (mutated) {
			Toast.makeText(this.invoiceEditActivity, "新增发票成功！", Toast.LENGTH_SHORT).show();
			this.invoiceEditActivity.goBack();
		} else {
			Toast.makeText(this.invoiceEditActivity, "新增发票失败！", Toast.LENGTH_SHORT).show();
		}
	}
}
