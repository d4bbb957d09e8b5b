/*
 * Fetches the freight for an order in the background from five arguments, then fills the receiver
 * fields and recomputes the payable total on the UI thread. On failure, freight becomes 0, the
 * receiver fields are cleared and a toast is shown. The freight, goods total and payable views are
 * refreshed on both paths. Offline state and exceptions also post a what 4 message to the
 * activity's handler.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.data.OrderApi;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.ExpressCost;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

final class ExpressCostTask extends AsyncTask {
	private OrderingActivity activity;

	ExpressCostTask(OrderingActivity activity) {
		this.activity = activity;
	}

	private ExpressCost loadExpressCost(String... a) {
		Message msg = activity.handler.obtainMessage();
		Bundle dataBundle = new Bundle();
		OrderApi orderApi = new OrderApi(activity);
		try {
			if (activity.isNetworkAvailable()) {
				// a[0] to a[4] are passed through in order; fewer than five throws an index error,
				// which is caught and reported through the handler.
				return orderApi.fetchExpressCost(a[0], a[1], a[2], a[3], a[4]);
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
		super.onPostExecute((ExpressCost) result);
		ExpressCost cost = (ExpressCost) result;

		activity.hideLoading();

		if (cost != null) {
			activity.freight = Float.valueOf(cost.getExpressFee()).floatValue();
			activity.receiverNameView.setText(activity.receiverName);
			activity.mobileView.setText(activity.mobileNumber);
			// The parts are joined with no separator between province, city, district and street
			// address.
			activity.addressView.setText(activity.provinceName + activity.cityName + activity.districtName + activity.receiverAddress);
			activity.postcodeView.setText(activity.zipcode);
		} else {
			// Zeroing freight means the payable total below falls back to goods minus deductions,
			// for example 100 + 0 - 10 - 0 = 90.
			activity.freight = 0;
			activity.receiverNameView.setText("");
			activity.mobileView.setText("");
			activity.addressView.setText("");
			activity.postcodeView.setText("");
			ToastUtil.makeText(activity, "获取运费失败!", Toast.LENGTH_SHORT).show();
		}

		// Payable equals goods plus freight minus coupon and balance deduction, for example
		// 100 + 8 - 10 - 0 = 98; nothing stops it going negative.
		activity.payableTotal = activity.productTotal + activity.freight - activity.coupon - activity.useAmount;

		// Each amount is formatted by PriceFormatter and wrapped as ¥…元; the payable line is
		// prefixed to say it includes freight.
		activity.freightView.setText("¥" + PriceFormatter.format(activity.freight) + "元");
		activity.totalPriceView.setText("¥" + PriceFormatter.format(activity.productTotal) + "元");
		activity.payableView.setText("(含运费)¥" + PriceFormatter.format(activity.payableTotal) + "元");
	}

	@Override
	protected Object doInBackground(Object... params) {
		String args[] = (String[]) params;
		return loadExpressCost(args);
	}
}
