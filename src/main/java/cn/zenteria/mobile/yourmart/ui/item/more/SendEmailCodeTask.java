/*
 * Asks the server to send an email verification code and reacts to the reply on the bind-email
 * screen. The background step posts the email, user name, mail activation mode and the screen's
 * url as a form. When offline, it instead posts message 4 to the screen's handler, and either
 * failure returns null. The UI step hides loading. On a code of ok it starts the resend countdown
 * and, when the debug flag is set, saves the email to preferences.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送邮箱验证码
 * 
 */
final class SendEmailCodeTask extends AsyncTask {
	private BindEmailActivity activity;
	/**
	 * Saved from params[0] in the background step, and read only after an ok reply to store it
	 * under emailNo.
	 */
	private String email = null;

	SendEmailCodeTask(BindEmailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Expects params as {email, user name}.
	 */
	private String requestEmailCode(String[] params) {
		email = params[0];
		String json = null;
		// When offline, no request is made and null is returned, so onPostExecute also shows its
		// failure toast.
		if (!activity.isNetworkAvailable()) {
			Message localMessage = this.activity.handler.obtainMessage();
			localMessage.what = 4;
			localMessage.sendToTarget();
		} else {
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			pairs.add(new BasicNameValuePair("email", params[0]));
			pairs.add(new BasicNameValuePair("username", params[1]));
			pairs.add(new BasicNameValuePair("activateBy", "MAIL_ACTIVATE"));
			pairs.add(new BasicNameValuePair("url", activity.url));
			try {
				json = FormPoster.postForm(
						"http://api.mall.example/mserver/security/activate.bdo",
						pairs);
				Log.i("绑定", "邮箱获取验证码=" + json);
			} catch (RpcException e) {
				e.printStackTrace();
			}
		}
		return json;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return this.requestEmailCode((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		String json = (String) result;
		super.onPostExecute((json));
		activity.hideLoading();
		if (json == null || "".equals(json)) {
			Toast.makeText(activity, "获取验码证失败 !", Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(json);
			// A reply without a code key, or with an empty code, ends silently with no toast.
			if (jsonObject.has("code")) {
				String code = jsonObject.getString("code");
				if (code == null || "".equals(code))
					return;
				if ("ok".equals(code)) {
					Toast.makeText(activity, "验证码已发至你的邮箱,请注意查收 !",
							Toast.LENGTH_LONG).show();
					activity.emailTimer.start();
					ViewUtils.update(activity.btnSendCode);
					if (AppConstants.debugMode) {
						SharedPreferences.Editor editor = activity.preferences
								.edit();
						editor.putString("emailNo", email);
						editor.commit();
					}
				} else {
					// A reply without msg throws here and falls into the catch's failure toast.
					String message = jsonObject.getString("msg");
					Toast.makeText(activity, message, Toast.LENGTH_SHORT)
							.show();
				}
			}
		} catch (JSONException e) {
			Toast.makeText(activity, "获取验证码失败 !", Toast.LENGTH_SHORT).show();
		}
	}
}
