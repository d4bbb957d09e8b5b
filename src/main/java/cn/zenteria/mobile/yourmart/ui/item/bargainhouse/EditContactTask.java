/*
 * Sends an edited contact and address to AddressService in the background, using twelve positional
 * string arguments. An "ok" reply shows a success toast, sets RESULT_OK and finishes the activity;
 * any other outcome shows a failure toast. When offline it posts a what 4 message to the handler
 * before returning null. An exception is only printed, so the user sees just the failure toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.data.AddressService;
import cn.zenteria.mobile.yourmart.config.AppConstants;

final class EditContactTask extends AsyncTask {
	private AddressActivity activity;
	
	EditContactTask(AddressActivity activity) {
		this.activity = activity;
	}

	/**
	 * Argument order is token, id, linkman, mobile, province, city, district, postcode, address,
	 * callbanks, callphone, note. Fewer than twelve throws an index error, which the catch turns
	 * into null.
	 */
	private String updateContact(String... a) {
		Message msg = activity.handler.obtainMessage();
		Bundle dataBundle = new Bundle();
		try {
			if (!activity.isNetworkAvailable()) {
				msg.what = 4;
				dataBundle.putString("message", AppConstants.networkErrorMessage);
				msg.setData(dataBundle);
				msg.sendToTarget();
				return null;
			}

			String token = a[0];
			String id = a[1];
			String linkman = a[2];
			String mobile = a[3];
			String province = a[4];
			String city = a[5];
			String district = a[6];
			String postcode = a[7];
			String address = a[8];
			String callbanks = a[9];
			String callphone = a[10];
			String note = a[11];

			return AddressService.updateAddress(token, id, linkman, mobile, province, city, district, postcode, address, callbanks,
					callphone, note);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		activity.hideLoading();
		String message = (String) result;
		// Only the exact string "ok" counts as success; null, an empty string or any other reply
		// is a failure.
		if (message != null && message.equals("ok")) {
			ToastUtil.makeText(activity, "修改联系人成功", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			// The result intent is empty, so the caller learns only that the edit succeeded, not
			// the new values.
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} else {
			ToastUtil.makeText(activity, "修改联系人失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected Object doInBackground(Object... args) {
		String[] args_ = (String[]) args;
		return updateContact(args_);
	}
}
