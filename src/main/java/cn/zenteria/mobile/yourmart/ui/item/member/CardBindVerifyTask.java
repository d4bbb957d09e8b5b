/*
 * Checks the code typed into the bind activity against the server, along with the card number and
 * member token; on success it marks member info as changed and closes the activity. verifyCode
 * returns null when offline or on any exception, "ok" on success, and otherwise the server's "msg"
 * text, and onPostExecute branches on that value.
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

/**
 * 绑定卡动态码校验
 * 
 */
final class CardBindVerifyTask extends AsyncTask<Object, Object, Object> {
	private CardBindSecondActivity bindActivity;

	CardBindVerifyTask(CardBindSecondActivity bindActivity) {
		this.bindActivity = bindActivity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String result = verifyCode();
		return result;
	}

	@Override
	protected final void onPostExecute(Object results) {
		String cardInfo = (String) results;
		// A null result does nothing here, because the offline case was already reported through
		// the activity's handler.
		if (null != cardInfo) {
			if (cardInfo.equals("ok")) {
				ToastUtil.makeText(this.bindActivity, "实体会员卡绑定成功！", Toast.LENGTH_LONG).show();
				// This flag makes MemberCardLoadTask reload the card data once on its next run.
				MemberManager.memberInfoChanged = true;
				bindActivity.finish();
			} else {
				ToastUtil.makeText(this.bindActivity, cardInfo, Toast.LENGTH_LONG).show();
			}
			super.onPostExecute(results);
		}
	}

	private String verifyCode() {
		String result = null;
		Message msg = bindActivity.handler.obtainMessage();
		Bundle b = new Bundle();
		msg.setData(b);
		boolean status = bindActivity.isNetworkAvailable();
		if (!status) {
			b.putString("code", "");
			b.putString("message", AppConstants.networkErrorMessage);
			msg.sendToTarget();
		} else {
			try {
				String url = "https://api.shop.example/mserver/security/verifyCodeByCardNo.bdo";
				String loginToken = this.bindActivity.memberToken;
				String cardNo = this.bindActivity.cardNo;
				// The code is trimmed, so " 123456 " is sent as "123456".
				String verifyCode = this.bindActivity.codeInput.getText().toString().trim();
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("loginToken", loginToken));
				params.add(new BasicNameValuePair("cardNo", cardNo));
				params.add(new BasicNameValuePair("verifyCode", verifyCode));
				String jsonContent = FormPoster.postForm(url, params);
				JSONObject jsonObject = new JSONObject(jsonContent);
				String code = jsonObject.getString("code");
				if (code.equals("ok")) {
					result = "ok";
				} else {
					// A reply without "msg" throws, so result stays null and no toast appears.
					result = jsonObject.getString("msg");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
