/*
 * Fetches one page of orders, using page number, page size and token strings, and appends the
 * entries to the activity's orders list. The activity's loading flag is set true before the
 * request and false when offline or on an exception. onPostExecute reads that flag to decide
 * whether to toast that there is no data. A page with entries increments pageNo so that the next
 * load asks for the following page. An empty or missing page calls clearHasMore and toasts that no
 * more data exists.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfoData;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfoList;
import cn.zenteria.mobile.yourmart.data.OrderListApi;

final class OrderPageLoadTask extends AsyncTask {
	private OrderActivity orderActivity;

	OrderPageLoadTask(OrderActivity orderActivity) {
		this.orderActivity = orderActivity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String[] paramArray = (String[]) params;
		return this.fetchOrderPage(paramArray);
	}

	private OrderInfoData fetchOrderPage(String... params) {
		OrderInfoData orderData = null;
		Message message = orderActivity.handler.obtainMessage();
		Bundle data = new Bundle();
		try {
			if (orderActivity.isNetworkAvailable()) {
				orderActivity.loading = true;
				orderData = OrderListApi.fetchOrders(params[0], params[1], params[2]);
			} else {
				// This offline message sets no what, so it goes out with code 0, unlike the what=4
				// used for exceptions.
				data.putString("code", "");
				data.putString("message", AppConstants.networkErrorMessage);
				message.setData(data);
				message.sendToTarget();
				orderActivity.loading = false;
			}
		} catch (Exception e) {
			orderActivity.loading = false;
			message.what = 4;
			data.putString("message", e.getMessage());
			message.setData(data);
			message.sendToTarget();
		}
		return orderData;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected final void onPostExecute(Object result) {
		OrderInfoData orderData = (OrderInfoData) result;
		super.onPostExecute(orderData);
		orderActivity.hideLoading();
		// Only the code "ok" counts as success; a null result or any other code falls to the final
		// branch.
		if (orderData != null && "ok".equals(orderData.getCode())) {
			if (orderData.getPage() != null) {
				if (orderData.getPage().getList() != null && orderData.getPage().getList().size() > 0) {
					int count = orderData.getPage().getList().size();
					OrderInfoList info;
					for (int k = 0; k < count; k++) {
						info = new OrderInfoList();
						info = (OrderInfoList) orderData.getPage().getList().get(k);
						orderActivity.orders.add(info);
					}
					orderActivity.orderAdapter.notifyDataSetChanged();
					// pageNo advances only after rows were appended, so a failed or empty load
					// leaves the next request on the same page.
					orderActivity.pageNo++;
				} else {
					OrderActivity.clearHasMore(orderActivity);
					Toast.makeText(orderActivity, "已无更多数据", Toast.LENGTH_SHORT).show();
				}
			} else {
				OrderActivity.clearHasMore(orderActivity);
				Toast.makeText(orderActivity, "已无更多数据", Toast.LENGTH_SHORT).show();
			}
		} else {
			// loading is still true only when the request returned with a code other than "ok", so
			// only that case toasts here; the offline and exception cases have already sent their
			// message.
			if (orderActivity.loading) {
				Toast.makeText(orderActivity, "暂无数据", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
