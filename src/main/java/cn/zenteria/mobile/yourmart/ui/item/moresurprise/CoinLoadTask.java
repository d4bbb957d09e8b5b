/*
 * Fetches the member's coin balance in the background through the activity's exchangeService,
 * using member id and login token. On the UI thread it writes the balance to coinCountView and to
 * activity.userCoins. MemberInfoLoadTask starts it once a member is loaded, and its onPostExecute
 * hides the loading indicator that the earlier tasks showed.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCoin;

final class CoinLoadTask extends AsyncTask {

	private MoreSurpriseDetileActivity activity;

	CoinLoadTask(MoreSurpriseDetileActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadCoin((String) ((String[]) params)[0],
				(String) ((String[]) params)[1]);
	}

	private MemberCoin loadCoin(String memberId, String memberToken) {
		MemberCoin coin = null;
		Message message = activity.handler.obtainMessage();
		Bundle bundle = new Bundle();
		if (!activity.isNetworkAvailable()) {
			bundle.putString("code", "");
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.setData(bundle);
			message.sendToTarget();
		} else {
			try {
				coin = activity.exchangeService.getMemberCoin(memberId, memberToken);
			} catch (Exception e) {
				// A failed request is only logged, so coin stays null and onPostExecute only hides
				// the loading indicator.
				e.printStackTrace();
			}
		}
		return coin;
	}

	@Override
	protected final void onPostExecute(Object result) {
		MemberCoin coin = (MemberCoin) result;
		super.onPostExecute(coin);
		activity.hideLoading();
		if (coin != null) {
			activity.coinCountView.setText(String.valueOf(coin.getV()));
			// getV() holds the balance as text; for example "120" becomes 120.
			activity.userCoins = Integer.parseInt(coin.getV());
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}

}
