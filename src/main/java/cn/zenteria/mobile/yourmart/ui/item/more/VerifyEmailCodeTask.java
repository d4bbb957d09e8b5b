/*
 * Submits the email code for unbinding and, when the server accepts it, moves on to the bind-email
 * screen. The background step posts the code and user name as a form, or posts message 4 to the
 * screen's handler when offline, and a failed post leaves null. The UI step hides loading and
 * treats null, empty or unparsable replies as a wrong code. For any code other than ok, it shows
 * the server's msg.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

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
 * 提交解绑邮箱验证码
 * 
 */
final class VerifyEmailCodeTask extends AsyncTask {
	private UnBindEmailActivity activity;

	VerifyEmailCodeTask(UnBindEmailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Expects params as {code, user name}.
	 */
	private String requestVerifyEmail(String[] params) {
		String json = null;
		if (!this.activity.isNetworkAvailable()) {
			Message localMessage = this.activity.handler.obtainMessage();
			localMessage.what = 4;
			localMessage.sendToTarget();
		} else {
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			pairs.add(new BasicNameValuePair("code", params[0]));
			pairs.add(new BasicNameValuePair("username", params[1]));
			try {
				json = FormPoster
						.postForm("http://api.mall.example/mserver/security/activateVerify.bdo",
								pairs);
				Log.i("绑定", "绑定邮箱=" + json);
			} catch (RpcException e) {
				e.printStackTrace();
			}
		}
		return json;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return this.requestVerifyEmail((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute((String) result);
		this.activity.hideLoading();
		String json = (String) result;
		if (json == null || "".equals(json)) {
			Toast.makeText(this.activity, "错误验证码,请重新获取!", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(json);
			if (jsonObject.has("code")) {
				String code = jsonObject.getString("code");
				if (code == null || "".equals(code))
					return;
				if ("ok".equals(code)) {
					// Setting the shared flag makes a later SendEmailCodeTask store the email
					// under emailNo after an ok reply.
					AppConstants.debugMode = true;
					// Opens BindEmailActivity with the user name, a true flag and the current
					// mail, then finishes this screen so the back button does not return to it.
					Intent intent = new Intent();
					intent.putExtra("userName", activity.userName);
					intent.putExtra("flag", true);
					intent.putExtra("email", activity.mail);
					intent.setClass(this.activity, BindEmailActivity.class);
					this.activity.startActivity(intent);
					this.activity.finish();
				} else {
					Toast.makeText(this.activity,
							jsonObject.getString("msg"), Toast.LENGTH_SHORT)
							.show();
				}
			}
		} catch (JSONException e) {
			Toast.makeText(this.activity, "错误验证码,请重新获取!", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
