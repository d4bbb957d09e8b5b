/*
 * Asks the server to send a verification code for the bind activity's card number on a background
 * thread, then shows a toast on the UI thread when the server answers with code "ok".
 * sendVerifyCode returns a three-way Boolean that onPostExecute reads: null when offline, false on
 * any failure, true on success.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;

final class CardBindSendCodeTask extends AsyncTask<Object, Object, Object> {
	private CardBindSecondActivity bindActivity;

	CardBindSendCodeTask(CardBindSecondActivity bindActivity) {
		this.bindActivity = bindActivity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		Boolean result = sendVerifyCode();
		return result;
	}

	@Override
	protected final void onPostExecute(Object results) {
		Boolean cardInfo = (Boolean) results;
		if (cardInfo != null && cardInfo) {
			ToastUtil.makeText(this.bindActivity, "获取动态验证码成功,请注意查收 !", Toast.LENGTH_LONG).show();
		}
		super.onPostExecute(results);
	}

	private Boolean sendVerifyCode() {
		Boolean result = false;
		// The message is prepared up front but only sent in the offline branch, where it carries
		// an empty code and the network error text to the activity's handler.
		Message msg = bindActivity.handler.obtainMessage();
		Bundle b = new Bundle();
		msg.setData(b);
		boolean status = bindActivity.isNetworkAvailable();
		if (!status) {
			b.putString("code", "");
			b.putString("message", AppConstants.networkErrorMessage);
			msg.sendToTarget();
			result = null;
		} else {
			try {
				String url = "https://api.shop.example/mserver/security/sendVerifyCodeByCardNo.bdo";
				String cardNo = this.bindActivity.cardNo;
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("cardNo", cardNo));
				String jsonContent = FormPoster.postForm(url, params);
				JSONObject jsonObject = new JSONObject(jsonContent);
				// A reply without a "code" key throws inside the try, which leaves result false,
				// as does any code other than "ok".
				if (jsonObject.get("code").equals("ok")) {
					result = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
