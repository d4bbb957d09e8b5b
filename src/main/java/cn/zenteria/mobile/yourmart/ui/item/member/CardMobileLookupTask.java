/*
 * Background lookup that posts the entered card number to the server and, when the reply's code is
 * "ok", opens CardBindSecondActivity with the showMobileNo value from the reply.
 * lookupMobileByCardNo runs in doInBackground and passes the raw response string, or null, to
 * onPostExecute, which parses it on the UI thread. A missing network is reported through the
 * activity's handler, not through the result.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;

final class CardMobileLookupTask extends AsyncTask {
	private CardBindFirstActivity activity;

	CardMobileLookupTask(CardBindFirstActivity activity) {
		this.activity = activity;
	}

	private String lookupMobileByCardNo() {
		String result = null;
		Message message = activity.handler.obtainMessage();
		Bundle bundle = new Bundle();
		// setData keeps a reference to the bundle, so strings put into it afterwards are still
		// delivered with the message.
		message.setData(bundle);
		if (!activity.isNetworkAvailable()) {
			bundle.putString("code", "");
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.sendToTarget();
		} else {
			try {
				String cardNo = activity.cardNoInput.getText().toString() .trim();
				List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				params.add(new BasicNameValuePair("cardNo", cardNo));
				result = FormPoster.postForm("https://mall-api.example/mserver" + "/security/getMobileByCardNo.bdo", params);
				Log.e("mobile", result);
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception from reading the input or posting becomes null, and onPostExecute
				// then only hides the loading indicator.
				result = null;
			}
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return lookupMobileByCardNo();
	}

	@Override
	protected final void onPostExecute(Object result) {
		String jsonObjStr = (String) result;
		activity.hideLoading();
		// A null or empty response skips parsing, so no toast appears in that case.
		if (jsonObjStr != null && !jsonObjStr.equals("")) {
			try {
				JSONObject json = new JSONObject(jsonObjStr);
				String code = json.getString("code");
				Log.e("mobile", code);
				if (code.equals("ok")) {
					String object = json.getString("object");
					JSONObject obj = new JSONObject(object);

					Intent intent = new Intent(activity, CardBindSecondActivity.class);
					intent.putExtra("memberId", activity.memberId);
					intent.putExtra("cardNo", activity.cardNoInput.getText().toString().trim());
					intent.putExtra("mMemberToken", activity.memberToken);
					intent.putExtra("mobile", obj.getString("showMobileNo"));
					activity.startActivity(intent);
					// Finishing takes the first step off the back stack, so Back from the second
					// step does not return to it.
					activity.finish();
				} else {
					String msg = json.getString("msg");
					ToastUtil.makeText(activity, msg, Toast.LENGTH_LONG).show();
				}
			} catch (JSONException e) {
				// A malformed reply or a missing field is only logged, and the user sees no
				// message.
				e.printStackTrace();
			}
		}
		super.onPostExecute(jsonObjStr);
	}
}
