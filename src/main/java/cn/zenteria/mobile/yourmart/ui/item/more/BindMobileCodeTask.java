/*
 * Requests an SMS verification code for binding a phone number. It posts the number, the user
 * name, the SMS activation mode and the activity's url to the activation endpoint.
 * BindMobileGetCodeClickListener passes {mobile, userName}, and requestVerifyCode stores the
 * number in mobileNo before posting. onPostExecute hides the loader and, on an ok reply, starts
 * the activity's countdown timer, calls InputUtils.afterCodeSent and, in release mode, saves the
 * number to preferences. Every other outcome shows a toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.SharedPreferences;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.utils.InputUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机验证码获取
 * 
 * 
 */
final class BindMobileCodeTask extends AsyncTask {

	private BindMobileActivity activity;
	/**
	 * Written by requestVerifyCode, even when offline, and read by onPostExecute only after an ok
	 * reply.
	 */
	private String mobileNo = null;

	BindMobileCodeTask(BindMobileActivity activity) {
		this.activity = activity;
	}

	private String requestVerifyCode(String... params) {
		String result = null;
		mobileNo = params[0];
		// When offline, what 4 is sent to the activity's handler and null is returned, which
		// onPostExecute reports as a failed code request.
		if (!activity.isNetworkAvailable()) {
			Message message = activity.handler.obtainMessage();
			message.what = 4;
			message.sendToTarget();
		} else {
			// 1.组装参数
			List<NameValuePair> parameters = new ArrayList<NameValuePair>();
			parameters.add(new BasicNameValuePair("mobile", params[0]));
			parameters.add(new BasicNameValuePair("username", params[1]));
			parameters.add(new BasicNameValuePair("activateBy", "SMS_ACTIVATE"));
			parameters.add(new BasicNameValuePair("url", activity.url));
			try {
				// 2.请求
				result = FormPoster.postForm(
						"http://api.mall.example/mserver/security/activate.bdo",
						parameters);
			} catch (RpcException e) {
				// A failed post is only printed, so result stays null and the failure toast
				// follows.
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return requestVerifyCode((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		String response = (String) result;
		super.onPostExecute(response);
		activity.hideLoading();
		if (response == null || "".equals(response)) {
			Toast.makeText(activity, "获取验证码失败 !", Toast.LENGTH_SHORT).show();
		} else {
			try {
				JSONObject json = new JSONObject(response);
				if (json.has("code")) {
					String code = json.getString("code");
					if (!(code == null || "".equals(code))) {
						if ("ok".equals(code)) {
							Toast.makeText(activity, "验证码已发至您的手机,请注意查收 !",
									Toast.LENGTH_LONG).show();
							this.activity.countDownTimer.start();// 开始验证倒计时
							InputUtils.afterCodeSent(activity.etMobile);
							// Preferences are written only when AppConstants.releaseMode is true,
							// under the key moblieNo exactly as spelled; commit writes
							// synchronously.
							if (AppConstants.releaseMode) {
								// 保存本次提交的手机号码
								SharedPreferences.Editor edt = activity.preferences.edit();
								edt.putString("moblieNo", mobileNo);
								edt.commit();
							}
						}else{
							String msg = json.getString("msg");
							Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
						}
					}
				}
			} catch (JSONException e) {
				Toast.makeText(activity, "获取验证码失败 !", Toast.LENGTH_SHORT)
				.show();
			}
		}

	}
}
