/*
 * Runs in the background and sends exactly one message to the detail activity's handler on every
 * path: offline, success or failure. The result travels in the message: arg1 holds the outcome
 * after a request, and a Bundle holds the error text when the device is offline. The message
 * object is taken from the activity's handler, so it is delivered on that handler's thread.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the detail's product to the member's favourites and reports to DetailMessageHandler:
 * what 3 with arg1 1 when the product is among them ("ok", or "07" when it already was), else 0;
 * what 4 with the network error text when offline.
 */
final class AddFavoriteTask extends AsyncTask {
	private BargainHouseDetailActivity detailActivity;

	AddFavoriteTask(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	/**
	 * The cast to String[] works only if the caller passed a String array as the varargs. An
	 * Object[] holding strings would throw ClassCastException.
	 */
	@Override
	protected final Object doInBackground(Object... params) {
		// Params in order: member id, product id, login token.
		String[] paramArray = (String[]) params;
		Message message = detailActivity.handler.obtainMessage();
		// When offline, no request is sent and the message carries only the error text, so arg1
		// keeps its default of 0.
		if (!detailActivity.isNetworkAvailable()) {
			message.what = 4;
			Bundle data = new Bundle();
			data.putString("message", AppConstants.networkErrorMessage);
			message.setData(data);
		} else {
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			list.add(new BasicNameValuePair("memberId", paramArray[0]));
			list.add(new BasicNameValuePair("favoriteId", paramArray[1]));
			list.add(new BasicNameValuePair("favoriteType", "PRODUCT"));
			list.add(new BasicNameValuePair("loginToken", paramArray[2]));
			// what is set to 3 before the call. If the post or the JSON parse throws, the message
			// still goes out with what 3 and arg1 0, which the handler sees as a failure.
			message.what = 3;
			try {
				String json = FormPoster.postForm("https://api.mall.example/mserver/addMemberFavorite.bdo", list);
				// A response without a code field matches neither accepted value, so arg1 becomes
				// 0.
				String code = new JSONObject(json).optString("code");
				message.arg1 = "ok".equals(code) || "07".equals(code) ? 1 : 0;
			} catch (RpcException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Reached on every path, including after a caught exception, so the handler always hears
		// back once per run.
		message.sendToTarget();
		return null;
	}
}
