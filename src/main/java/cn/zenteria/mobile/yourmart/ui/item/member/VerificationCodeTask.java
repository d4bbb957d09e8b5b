/*
 * First step of binding a member card: asks memberApi.bindCardFirstStep, with three strings, to
 * send a verification code, and shows a success toast on the UI thread. Errors reach the user
 * through the activity's uiHandler, not through the result.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;

final class VerificationCodeTask extends AsyncTask {
	private MemberCardNewActivity activity;

	VerificationCodeTask(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	private Boolean sendVerificationCode(String... params) {
		// The result has three states: null when offline, false when the call throws, otherwise
		// the API's answer.
		Boolean result = null;
		Message message = activity.uiHandler.obtainMessage();
		Bundle bundle = new Bundle();
		message.setData(bundle);
		if (!activity.isNetworkAvailable()) {
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.sendToTarget();
			result = null;
		} else {
			try {
				result = activity.memberApi.bindCardFirstStep(params[0], params[1], params[2]);
			} catch (Exception e) {
				e.printStackTrace();
				bundle.putString("message", e.getMessage());
				message.sendToTarget();
				result = false;
			}
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return sendVerificationCode((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean isSend = (Boolean) result;
		super.onPostExecute(isSend);
		activity.hideLoading();
		// The null check matters because the offline path returns null; only a true result shows
		// the toast.
		if (isSend != null && isSend) {
			ToastUtil.makeText(activity, "获取动态验证码成功,请注意查收 !",	Toast.LENGTH_SHORT).show();
		}
	}
}
