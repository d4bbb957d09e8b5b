/*
 * Submits the email verification code and user name to the activation-verify endpoint and acts on
 * the JSON reply. The caller shows the loading indicator and passes {code, userName};
 * doInBackground casts them and forwards them to verifyEmail. Its raw response string, or null,
 * reaches onPostExecute, which always hides the loader. It then either finishes the activity with
 * RESULT_OK or shows a toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.app.Activity;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.remote.image.FormPoster;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定邮箱验证码验证
 * 
 * 
 */
final class BindEmailVerifyTask extends AsyncTask{

	private BindEmailActivity activity;
	
	BindEmailVerifyTask (BindEmailActivity activity){
		this.activity = activity;
	}
	
	/**
	 * 验证邮箱验证码
	 * 
	 * @param params
	 *            验证码和用户名
	 * @return 服务器响应
	 */
	private String verifyEmail(String... params){
		String result = null;
		// When offline, no request is made and result stays null. Message what 4 makes the handler
		// show the network toast, and onPostExecute then also shows the bind-failure toast.
		if (!activity.isNetworkAvailable()) {
			Message message = activity.handler.obtainMessage();
			message.what = 4;
			message.sendToTarget();
		} else {
			// 1.组装参数
			List<NameValuePair> parameters = new ArrayList<NameValuePair>();
			parameters.add(new BasicNameValuePair("code", params[0]));
			parameters.add(new BasicNameValuePair("username", params[1]));
			try {
				// 2.请求
				result = FormPoster.postForm(
						"http://api.mall.example/mserver/security/activateVerify.bdo", parameters);
				Log.i("绑定", "绑定邮箱="+result);
			} catch (RpcException e) {
				// A failed post is only printed; the null result is reported by onPostExecute as a
				// bind failure.
				e.printStackTrace();
			}
		}
		return result;
	}
	
	
	@Override
	protected Object doInBackground(Object... params) {
		return verifyEmail((String[])params );
	}
	
	@Override
	protected void onPostExecute(Object result) {
		String response = (String) result;
		super.onPostExecute(response);
		activity.hideLoading();
		if (response == null || "".equals(response)) {
			Toast.makeText(activity, "邮箱绑定失败!", Toast.LENGTH_SHORT).show();
		} else {
			try {
				JSONObject json = new JSONObject(response);
				// If the reply has no code key, or the code is empty, nothing is shown after the
				// loader is hidden.
				if (json.has("code")) {
					String code = json.getString("code");
					if (!(code == null || "".equals(code))) {
						if ("ok".equals(code)) {
							Toast.makeText(activity, "绑定邮箱成功!", Toast.LENGTH_LONG).show();
							activity.setResult(Activity.RESULT_OK);
							activity.finish();
						}else{
							// Any code other than ok shows the server's msg text; if msg is
							// missing, getString throws JSONException and the generic failure
							// toast appears instead.
							String msg = json.getString("msg");
							Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
						}
					}
				}
			} catch (JSONException e) {
				Toast.makeText(activity, "邮箱绑定失败!", Toast.LENGTH_SHORT)
				.show();
			}
		}

	}
}
