/*
 * Loads one order's details for OrderDetailActivity on a background thread, using the project's
 * own AsyncTask. On success it stores orderInfo, refills orderLines, redraws the line list and
 * shows the order. Every failure, on either thread, is reported only through the activity handler
 * as a message carrying a "message" string.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.OrderDetailService;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderDetailInfoData;

/**
 * Loads the order given by id and shows it with its lines; errors go to the activity handler as
 * what=4 messages.
 */
final class OrderDetailLoadTask extends AsyncTask<String, Void, OrderDetailInfoData> {
	private OrderDetailActivity activity;

	OrderDetailLoadTask(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected OrderDetailInfoData doInBackground(String... params) {
		// The message is built up front, but it is sent only on the no-network and exception
		// paths.
		Message msg = activity.handler.obtainMessage();
		Bundle data = new Bundle();
		msg.what = 4;
		try {
			// With no network the service is never called, and the preset network error text is
			// sent instead.
			if (activity.isNetworkAvailable()) {
				return OrderDetailService.getOrderDetail(params[0]);
			}
			data.putString("message", AppConstants.networkErrorMessage);
		} catch (Exception e) {
			e.printStackTrace();
			data.putString("message", e.getMessage());
		}
		msg.setData(data);
		msg.sendToTarget();
		// A null result tells onPostExecute that the error has already been reported, so it only
		// hides loading.
		return null;
	}

	@Override
	protected void onPostExecute(OrderDetailInfoData result) {
		// Loading is hidden before any check, so the spinner goes away whatever the outcome.
		activity.hideLoading();
		if (result == null) {
			return;
		}
		// A reply counts only when its code is exactly "ok" and it carries an object; otherwise
		// the server's msg text is shown.
		if (!"ok".equals(result.getCode()) || result.getObject() == null) {
			Message msg = activity.handler.obtainMessage(4);
			Bundle data = new Bundle();
			data.putString("message", result.getMsg());
			msg.setData(data);
			msg.sendToTarget();
			return;
		}
		activity.orderInfo = result.getObject();
		// The list is cleared and refilled in place before lineAdapter is notified. An order with
		// null lines leaves the list empty.
		activity.orderLines.clear();
		if (activity.orderInfo.getOrderLines() != null) {
			activity.orderLines.addAll(activity.orderInfo.getOrderLines());
		}
		activity.lineAdapter.notifyDataSetChanged();
		OrderDetailActivity.showOrderInfo(activity);
	}
}
