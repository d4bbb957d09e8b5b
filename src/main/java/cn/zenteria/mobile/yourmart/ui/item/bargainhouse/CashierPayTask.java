/*
 * Requests an Alipay pay string for the order id in args[0] in the background, then passes it to
 * activity.startPay with PayType.ALIPAY. Offline state and exceptions post a message with what 4
 * and a "message" text to the activity's handler, then return null. onPostExecute turns null into
 * a generic failure toast, so on those paths the user gets both the handler's message and that
 * toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.securepay.PayManager.PayType;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.data.OrderApi;
import cn.zenteria.mobile.yourmart.config.AppConstants;

final class CashierPayTask extends AsyncTask {
	private CashierActivity activity;

	CashierPayTask(CashierActivity activity) {
		this.activity = activity;
	}

	private String requestAlipayOrder(String... args) {
		Message msg = activity.handler.obtainMessage();
		Bundle dataBundle = new Bundle();
		OrderApi orderApi = new OrderApi(activity);
		try {
			if (activity.isNetworkAvailable()) {
				return orderApi.fetchAlipayPayString(args[0]);
			} else {
				// what 4 together with a "message" string is the same shape the exception branch
				// sends, so the handler treats both failures alike.
				msg.what = 4;
				dataBundle.putString("message", AppConstants.networkErrorMessage);
				msg.setData(dataBundle);
				msg.sendToTarget();
			}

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
		super.onPreExecute();
		activity.showLoading();
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute((String) result);
		activity.hideLoading();
		// Any non-null string, even an empty one, is passed on to startPay.
		if (result != null) {
			activity.startPay(PayType.ALIPAY, (String) result);
		} else {
			ToastUtil.makeText(activity, "支付失败！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected Object doInBackground(Object... args) {
		String[] args_ = (String[]) args;
		return requestAlipayOrder(args_);
	}
}
