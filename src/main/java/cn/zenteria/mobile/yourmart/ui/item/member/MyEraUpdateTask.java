/*
 * Sends the eleven profile strings passed to execute, in order, to
 * MemberRepository.updateMemberInfo on a background thread. On the UI thread it then hides loading
 * and shows a success or failure toast. A returned MemberInfo means success, and female drawables
 * are chosen only when its sex is exactly "FEMALE", male ones otherwise; null means failure.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.exception.ErrorException;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

final class MyEraUpdateTask extends AsyncTask<String, Object, Object> {
	private MyEraActivity activity;

	MyEraUpdateTask(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(String... params) {
		MemberInfo dataInfo = updateMemberInfo(params);
		return dataInfo;
	}

	@Override
	protected final void onPostExecute(Object results) {
		MemberInfo dataInfo = (MemberInfo) results;
		super.onPostExecute(dataInfo);
		activity.hideLoading();
		if (null != dataInfo) {
			if (dataInfo.getSex() != null && !"".equals(dataInfo.getSex()) && "FEMALE".equals(dataInfo.getSex())) {
				activity.maleIcon.setBackgroundResource(R.drawable.member_avatar_female);
				activity.femaleIcon.setBackgroundResource(R.drawable.member_icon_female);
			} else {
				activity.maleIcon.setBackgroundResource(R.drawable.member_avatar_male);
				activity.femaleIcon.setBackgroundResource(R.drawable.member_icon_male);
			}
			ToastUtil.makeText(this.activity, "会员信息修改成功!", Toast.LENGTH_SHORT).show();
		} else {
			ToastUtil.makeText(this.activity, "会员信息修改失败!", Toast.LENGTH_SHORT).show();
		}
	}

	private MemberInfo updateMemberInfo(String... params) {
		MemberInfo data = null;
		// The message is created on every call but sent only when there is an error to report.
		Message msg = activity.uiHandler.obtainMessage();
		Bundle b = new Bundle();
		msg.setData(b);
		// When the device is offline, the network error bundle goes to the activity's uiHandler,
		// and the null result still brings the failure toast.
		boolean status = activity.isNetworkAvailable();
		if (!status) {
			b.putString("code", "");
			b.putString("message", AppConstants.networkErrorMessage);
			msg.sendToTarget();
		} else {
			try {
				data = activity.memberService.updateMemberInfo(params[0], params[1], params[2], params[3], params[4],
						params[5], params[6], params[7], params[8], params[9], params[10]);
			} catch (Exception e) {
				// Only ErrorException codes other than "03" are forwarded to uiHandler. Code "03"
				// and every other exception, including one caused by passing fewer than eleven
				// params, end silently in the failure toast.
				if (e instanceof ErrorException) {
					ErrorException exception = (ErrorException) e;
					if (!"03".equals(exception.getCode())) {
						b.putString("code", exception.getCode());
						b.putString("message", exception.getMessage());
						msg.sendToTarget();
					}
				}
			}
		}

		return data;
	}
}
