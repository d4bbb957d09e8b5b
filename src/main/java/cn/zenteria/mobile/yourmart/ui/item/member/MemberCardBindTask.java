/*
 * Second step of binding a physical member card. It sends four strings to
 * memberApi.bindCardSecondStep in the background; on success it marks the activity bound, hides
 * the form and starts MemberCardLoadTask2 with the card number and token. onPreExecute shows the
 * loading indicator and onPostExecute hides it. Failures reach the user as toasts through the
 * activity's uiHandler.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;
import android.view.View;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;

final class MemberCardBindTask extends AsyncTask {
	private MemberCardNewActivity activity;

	MemberCardBindTask(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	private Boolean bindMemberCard(String... params) {
		Boolean result = false;
		Message message = activity.uiHandler.obtainMessage();
		Bundle bundle = new Bundle();
		if (!activity.isNetworkAvailable()) {
			message.setData(bundle);
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.sendToTarget();
		} else {
			try {
				result = activity.memberApi.bindCardSecondStep(params[0], params[1], params[2], params[3]);
			} catch (Exception e) {
				e.printStackTrace();
				// The exception's own message text is what the handler shows as the toast.
				bundle.putString("message", e.getMessage());
				message.setData(bundle);
				message.sendToTarget();
				result = false;
			}
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// The cast only works when execute receives an explicit String[] of four entries; separate
		// string arguments would arrive as an Object[] and throw ClassCastException.
		return bindMemberCard((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean isBindOk = (Boolean) result;
		super.onPostExecute(isBindOk);
		activity.hideLoading();
		if (isBindOk) {
			activity.bound = true;
			ToastUtil.makeText(activity, "实体会员卡绑定成功！", Toast.LENGTH_LONG).show();
			activity.formLayout.setVisibility(View.GONE);
			new MemberCardLoadTask2(activity).execute(new String[] { activity.cardNo,
					activity.memberToken });
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}
}
