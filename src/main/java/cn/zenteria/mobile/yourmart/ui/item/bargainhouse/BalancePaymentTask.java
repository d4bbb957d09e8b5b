/*
 * Checks the member's pay password off the UI thread. When the password is accepted, it returns
 * the balance and the amount to use as BalanceActivity's result and closes that screen. Callers
 * pass memberId and the pay password as the two execute arguments. Offline and exception cases are
 * posted to balanceHandler as what-4 messages. onPostExecute always hides the loading indicator
 * that onPreExecute showed.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.AccountService;

final class BalancePaymentTask extends
		AsyncTask {
	private BalanceActivity balanceActivity;

	BalancePaymentTask(BalanceActivity balanceActivity) {
		this.balanceActivity = balanceActivity;
	}

	private Boolean verifyPayment(String... params) {
		Message msg = balanceActivity.balanceHandler.obtainMessage();
		Bundle bd = new Bundle();
		try {
			if (balanceActivity.isNetworkAvailable()) {
				String memberId = params[0];
				String payPassword = params[1];
				AccountService account = new AccountService(balanceActivity);
				// The service's answer is returned directly; every other path falls through to
				// false.
				return account.verifyPayPassword(memberId,payPassword);
			} else {
				msg.what = 4;
				bd.putString("message", AppConstants.networkErrorMessage);
				msg.setData(bd);
				msg.sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = 4;
			bd.putString("message", e.getMessage());
			msg.setData(bd);
			msg.sendToTarget();
		}
		return false;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return verifyPayment((String[]) params);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		balanceActivity.showLoading();
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean success = (Boolean) result;
		super.onPostExecute(success);
		balanceActivity.hideLoading();
		// On false the screen stays open, and any error text has already been posted by
		// verifyPayment.
		if (success) {
			Intent data = new Intent();
			// balance is added only when accountBalance was loaded; useAmount is always included.
			if (balanceActivity.accountBalance != null) {
				data.putExtra("balance", balanceActivity.accountBalance.getTotal());
			}
			data.putExtra("useAmount", balanceActivity.payableAmount);
			balanceActivity.setResult(Activity.RESULT_OK, data);
			balanceActivity.finish();
		}
	}
}
