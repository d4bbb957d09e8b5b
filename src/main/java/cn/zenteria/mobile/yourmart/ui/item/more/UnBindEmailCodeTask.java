/*
 * Requests an email verification code for UnBindEmailActivity. doInBackground posts a form with
 * the email, username, activation mode and the activity's newEmail, and onPostExecute reads the
 * JSON reply. It extends the project's raw AsyncTask, so values travel as Object and are cast back
 * to String; a success reply starts the activity's emailVerifier.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.remote.image.FormPoster;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送邮箱验证码
 */
final class UnBindEmailCodeTask extends AsyncTask
{
	private UnBindEmailActivity activity;

	UnBindEmailCodeTask(UnBindEmailActivity activity)
	{
		this.activity = activity;
	}

	/** 请求邮箱验证码 */
	private String requestVerifyCode(String... params)
	{
		String result = null;
		// With no network only message 4 goes to the activity's handler, and null is returned, so
		// onPostExecute also shows the failure toast.
		if (!this.activity.isNetworkAvailable())
		{
			Message message = this.activity.handler.obtainMessage();
			message.what = 4;
			message.sendToTarget();
		} else
		{
			List<BasicNameValuePair> postParams = new ArrayList<BasicNameValuePair>();
			// params must hold at least two strings, the email at index 0 and the username at
			// index 1; fewer throws ArrayIndexOutOfBoundsException on the background thread.
			postParams.add(new BasicNameValuePair("email", params[0]));
			postParams.add(new BasicNameValuePair("username", params[1]));
			postParams.add(new BasicNameValuePair("activateBy",
					"MAIL_ACTIVATE"));
			
			// The url field carries the activity's newEmail value, not a web address.
			postParams.add(new BasicNameValuePair("url",
					this.activity.newEmail));
			try
			{
				result = FormPoster.postForm(
						"https://service.example/mserver/security/activate.bdo",
						postParams);
				Log.i("绑定", "邮箱获取验证码=" + result);
			} catch (RpcException e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		// The cast needs a real String[] at runtime; an Object[] that merely holds strings would
		// throw ClassCastException.
		return requestVerifyCode((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		String str = (String) result;
		// Loading is hidden for every reply, including the failure cases below.
		super.onPostExecute(str);
		this.activity.hideLoading();
		// An empty body is treated the same as null and shows the failure toast.
		if ((str != null) && (!"".equals(str)))
		{
			try
			{
				JSONObject json = new JSONObject(str);
				// A body without a "code" key, or with an empty code, shows no toast at all.
				if (json.has("code"))
				{
					String code = json.getString("code");
					if ((code != null) && (!"".equals(code)))
					{
						// Only "ok" starts emailVerifier; any other code shows the server's "msg"
						// text.
						if ("ok".equals(code))
						{
							Toast.makeText(
									this.activity,
									"\u9a8c\u8bc1\u7801\u5df2\u53d1\u81f3\u4f60\u7684\u90ae\u7bb1,\u8bf7\u6ce8\u610f\u67e5\u6536 !",
									Toast.LENGTH_LONG).show();
							// Only this branch starts emailVerifier, so a failed request leaves it
							// idle.
							this.activity.emailVerifier.start();
						} else
						{
							// A missing "msg" key throws JSONException and falls through to the
							// generic failure toast.
							String message = json.getString("msg");
							Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
						}
					}
				}
			} catch (JSONException e)
			{
				Toast.makeText(this.activity,
						"获取验证码失败 !",
						Toast.LENGTH_SHORT).show();
			}
		} else
		{
			Toast.makeText(this.activity,
					"获取验码证失败 !",
					Toast.LENGTH_SHORT).show();
		}
	}
}
