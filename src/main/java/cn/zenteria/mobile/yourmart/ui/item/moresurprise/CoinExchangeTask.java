/*
 * Runs a coin item exchange off the UI thread. onPreExecute shows the loading indicator, and
 * doInBackground passes the three string params to ScoreExchangeService.exchangeScoreItem and
 * returns its JSON text. onPostExecute turns the reply's "code" into a toast. When there is no
 * network or the call throws, the problem goes to the activity's handler instead, and
 * onPostExecute then gets null. Each finished run starts MemberInfoLoadTask, which reloads the
 * member and then, through CoinLoadTask, the coin count.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.ScoreExchangeService;
import cn.zenteria.mobile.yourmart.ui.item.member.MemberManager;

import org.json.JSONException;
import org.json.JSONObject;
import cn.zenteria.mobile.yourmart.R;

final class CoinExchangeTask extends AsyncTask {

	private MoreSurpriseDetileActivity activity;

	CoinExchangeTask(MoreSurpriseDetileActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Params in order: member id, item id, login token (ConfirmExchangeListener's order); they
		// reach exchangeScoreItem(memberId, scoreItemId, loginToken) in that order.
		return exchange((String) ((String[]) params)[0],
				(String) ((String[]) params)[1],
				(String) ((String[]) params)[2]);
	}

	private String exchange(String memberId, String memberToken, String itemId) {
		Message message = activity.handler.obtainMessage();
		Bundle bundle = new Bundle();
		// Without a network, a message with an empty code and the shared network error text goes
		// to the activity's handler, and null is returned.
		if (!activity.isNetworkAvailable()) {
			bundle.putString("code", "");
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.setData(bundle);
			message.sendToTarget();
		} else {
			try {
				return ScoreExchangeService.exchangeScoreItem(memberId,
						memberToken, itemId);
			} catch (Exception e) {
				e.printStackTrace();
				// The failure is posted as what 4, with the exception text under "message"; null
				// is then returned.
				message.what = 4;
				bundle.putString("message", e.getMessage());
				message.setData(bundle);
				message.sendToTarget();
			}
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		String json = (String) result;
		super.onPostExecute(json);
		// This is started before the result is checked, so member info and coins are refreshed
		// even when the exchange failed or returned nothing. MemberInfoLoadTask ignores its
		// argument.
		new MemberInfoLoadTask(activity).execute(new String[] { "" });
		if (json == null || "".equals(json)) {
			return;
		} else {
			try {
				JSONObject object = new JSONObject(json);
				// A reply without "code" shows nothing. "ok" shows success and sets
				// MemberManager.cardInfoChanged, and "E_009" reports too few coins. An empty or
				// unknown code, or unparsable JSON, shows the generic failure toast.
				if (object.has("code")) {
					String code = object.getString("code");
					if (code == null || "".equals(code)) {
						Toast.makeText(activity, "兑换失败!", Toast.LENGTH_SHORT)
								.show();
					} else if ("ok".equals(code)) {
						Toast.makeText(activity, R.string.exchange_success, Toast.LENGTH_LONG)
								.show();
						MemberManager.cardInfoChanged = true;
					} else if ("E_009".equals(code)) {
						Toast.makeText(activity, "兑换失败,您的金币不足!",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(activity, "兑换失败!", Toast.LENGTH_SHORT)
								.show();
					}
				}
			} catch (JSONException e) {
				Toast.makeText(activity, "兑换失败!", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

}
