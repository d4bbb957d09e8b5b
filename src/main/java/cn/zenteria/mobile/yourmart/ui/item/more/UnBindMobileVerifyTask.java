/*
 * Background check of an unbind-mobile verification code. doInBackground posts the code and user
 * name as a form and returns the raw response. It returns null when offline or when the post
 * throws. onPostExecute hides the loading view and acts on the JSON "code" field. A code of "ok"
 * opens BindMobileActivity with the user name, the old number and flag true, then finishes the
 * current screen. Any other code shows the server's "msg".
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

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

final class UnBindMobileVerifyTask extends AsyncTask
{
	private UnBindMobileActivity activity;

	UnBindMobileVerifyTask(UnBindMobileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		// Callers must execute with a String array ordered as code, then user name; a plain Object
		// array fails this cast.
		return verifyCode((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object obj)
	{
		String s = (String)obj;
		super.onPostExecute(s);
		this.activity.hideLoading();
		// Null covers both the offline path and a failed post, so both show the same error toast.
		if(s == null || "".equals(s)) {
			Toast.makeText(this.activity, "\u9A8C\u8BC1\u7801\u9519\u8BEF,\u8BF7\u91CD\u65B0\u83B7\u53D6!", Toast.LENGTH_SHORT).show();
			return;
		}
		try
		{
			JSONObject jsonobject = new JSONObject(s);
			// A response without "code", or with an empty one, ends silently with no toast.
			if(!jsonobject.has("code"))
				return;
			s = jsonobject.getString("code");
			if(s == null || "".equals(s))
				return;
			if("ok".equals(s))
			{
				AppConstants.releaseMode = true;
				Intent intent = new Intent();
				intent.putExtra("userName", this.activity.userName);
				intent.putExtra("flag", true);
				intent.putExtra("mobile", this.activity.mobile);
				intent.setClass(this.activity, BindMobileActivity.class);
				this.activity.startActivity(intent);
				this.activity.finish();
				return;
			}
			// A missing "msg" throws JSONException, which the catch turns into the generic error
			// toast.
			s = jsonobject.getString("msg");
			Toast.makeText(this.activity, s, Toast.LENGTH_SHORT).show();
			return;
		}
		catch(JSONException jsonexception) {
			Toast.makeText(this.activity, "\u9A8C\u8BC1\u7801\u9519\u8BEF,\u8BF7\u91CD\u65B0\u83B7\u53D6!", Toast.LENGTH_SHORT).show();
		}
		return;
	}

	private String verifyCode(String... as)
	{
		if(!this.activity.isNetworkAvailable())
		{
            Message message = this.activity.handler.obtainMessage();
            // what 4 is the offline signal. The null return still reaches onPostExecute.
            message.what = 4;
            message.sendToTarget();
			return null;
		} else {
			List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
	        list.add(new BasicNameValuePair("code", as[0]));
	        list.add(new BasicNameValuePair("username", as[1]));
	        try {
				String s = FormPoster.postForm("http://mall.example/mserver/security/activateVerify.bdo",list);
				Log.i("绑定", "手机绑定="+s);
				return s;
			} catch (RpcException e) {
				e.printStackTrace();
			}
		    return null;
		}
	}
}
