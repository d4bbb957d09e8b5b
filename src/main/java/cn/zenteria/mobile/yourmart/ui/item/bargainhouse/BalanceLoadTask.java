/*
 * Background task that fetches the amounts of a checkout and shows them on the balance screen.
 * doInBackground passes params[0] to AccountService.getUsedAmounts together with the product ids,
 * counts, net total and freight held by the activity. An offline network or any exception sends a
 * what=4 message with a "message" text to the activity's balanceHandler and yields null. On the
 * main thread a result is stored on the activity, its total becomes payableAmount and three fee
 * labels are refreshed; null shows a failure toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.AccountBalanceInfo;
import cn.zenteria.mobile.yourmart.data.AccountService;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

final class BalanceLoadTask extends AsyncTask {
	private BalanceActivity balanceActivity;
	
	BalanceLoadTask(BalanceActivity balanceActivity) {
		this.balanceActivity = balanceActivity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// The cast needs execute to be given a String[]; any other array type throws
		// ClassCastException here.
		String[] paramArray = (String[]) params;
		return this.fetchAccountBalance(paramArray);
	}

	private AccountBalanceInfo fetchAccountBalance(String... params) {
		AccountBalanceInfo accountBalance = null;
		Message message = this.balanceActivity.balanceHandler.obtainMessage();
		Bundle data = new Bundle();
		try {
			if (this.balanceActivity.isNetworkAvailable()) {
				// Sends productTotal minus couponAmount with two decimals and no grouping, e.g.
				// 1000 - 20 gives "980.00", and freight as plain float text.
				accountBalance = new AccountService(this.balanceActivity).getUsedAmounts(params[0], this.balanceActivity.productIds, this.balanceActivity.productCounts, PriceFormatter.formatPrice(this.balanceActivity.productTotal - this.balanceActivity.couponAmount), this.balanceActivity.freightAmount + "");
			} else {
				message.what = 4;
				data.putString("message", AppConstants.networkErrorMessage);
				message.setData(data);
				message.sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions from the service end up here as well, so the task returns null and
			// onPostExecute shows the failure toast after the handler's message.
			message.what = 4;
			data.putString("message", e.getMessage());
			message.setData(data);
			message.sendToTarget();
		}
		return accountBalance;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		this.balanceActivity.showLoading();
	}

	@Override
	protected final void onPostExecute(Object result) {
		AccountBalanceInfo accountBalance = (AccountBalanceInfo) result;
		super.onPostExecute(accountBalance);
		this.balanceActivity.hideLoading();
		if (accountBalance != null) {
			this.balanceActivity.accountBalance = accountBalance;
			float total = accountBalance.getTotal();
			this.balanceActivity.payableAmount = total;
			// The three labels take their values from the activity's fields, formatted by its
			// moneyFormat with a yen prefix, and not from the returned balance info.
			this.balanceActivity.orderFeeView.setText("¥ " + this.balanceActivity.moneyFormat.format(this.balanceActivity.orderFee));
			this.balanceActivity.freightView.setText("¥ " + this.balanceActivity.moneyFormat.format(this.balanceActivity.freightAmount));
			this.balanceActivity.couponView.setText("¥ " + this.balanceActivity.moneyFormat.format(this.balanceActivity.couponAmount));
		} else {
			ToastUtil.createCustom(this.balanceActivity, "账户余额失败！", Toast.LENGTH_SHORT).show();
		}
	}
}
