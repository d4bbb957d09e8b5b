/*
 * Adds a contact address for AddressActivity on a background thread. onPreExecute shows the
 * loading indicator. doInBackground passes the eleven caller strings, in order, plus a fixed
 * "false" to AddressService.addAddress, or posts a what-4 network error message to the activity's
 * handler when offline. onPostExecute hides the indicator and acts on the returned string.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.AddressService;

final class AddContactTask extends AsyncTask {

	private AddressActivity activity;

	AddContactTask(AddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Message msg = activity.handler.obtainMessage();
		Bundle data = new Bundle();
		String result = null;
		try {
			if (activity.isNetworkAvailable()) {
				result = AddressService.addAddress((String) params[0],
						(String) params[1], (String) params[2],
						(String) params[3], (String) params[4],
						(String) params[5], (String) params[6],
						(String) params[7], (String) params[8],
						(String) params[9], (String) params[10], "false");
			} else {
				// When offline, result stays null, so onPostExecute also shows the failure toast
				// after this message.
				msg.what = 4;
				data.putString("message", AppConstants.networkErrorMessage);
				msg.setData(data);
				msg.sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute((String) result);
		activity.hideLoading();
		// Only the exact string "ok" counts as success; null, including after a caught exception,
		// takes the failure branch.
		if (result != null && result.equals("ok")) {
			ToastUtil.makeText(activity, "添加联系人成功", Toast.LENGTH_SHORT).show();
			Intent data = new Intent();
			// The empty intent only carries RESULT_OK back to the caller before the activity
			// closes.
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		} else {
			ToastUtil.makeText(activity, "添加联系人失败", Toast.LENGTH_SHORT).show();
		}
	}

}
