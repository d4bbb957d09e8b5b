package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.securepay.PayManager.PayType;
import cn.zenteria.mobile.yourmart.data.OrderApi;
import cn.zenteria.mobile.yourmart.config.AppConstants;

/**
 * Requests an Alipay pay string for the order id in a[0] in the background, then passes it to
 * activity.startPay with PayType.ALIPAY. Offline state and exceptions post a what 4 message with
 * text to the activity's handler and return null. onPostExecute turns null into a plain failure
 * toast, so on those paths the user sees both messages.
 */
final class OrderDetailPayTask extends AsyncTask {
	private OrderDetailActivity activity;

	OrderDetailPayTask(OrderDetailActivity activity) {
		this.activity = activity;
	}

	private String requestAlipayOrder(String... a) {
		Message msg = activity.handler.obtainMessage();
		Bundle dataBundle = new Bundle();
		OrderApi orderApi = new OrderApi(activity);
		try {
			if (activity.isNetworkAvailable()) {
				// Fewer than one argument throws an index error, which the catch reports through
				// the handler.
				return orderApi.fetchAlipayPayString(a[0]);
			} else {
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
			Toast.makeText(activity, "支付失败！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		String args[] = (String[]) params;
		return requestAlipayOrder(args);
	}
}
