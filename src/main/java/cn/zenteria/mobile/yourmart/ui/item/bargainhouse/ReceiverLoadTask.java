/*
 * Loads the receivers for the string in params[0] into AddressManageActivity's list and marks the
 * one whose id matches selectedId. A missing network or an exception is reported as a what-4
 * message with a "message" string to the activity's handler.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.Receiver;

import java.util.ArrayList;
import java.util.List;

final class ReceiverLoadTask extends AsyncTask {

	private AddressManageActivity activity;

	ReceiverLoadTask(AddressManageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Message msg = activity.handler.obtainMessage();
		Bundle data = new Bundle();
		// Starts as an empty list rather than null, so an offline or failed load still clears the
		// shown list in onPostExecute.
		List<Receiver> result = new ArrayList<Receiver>();
		try {
			if (activity.isNetworkAvailable()) {
				result = activity.receiverService
						.loadReceivers((String) params[0]);
			} else {
				msg.what = 4;
				data.putString("message", AppConstants.networkErrorMessage);
				msg.setData(data);
				msg.sendToTarget();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			msg.what = 4;
			data.putString("message", e1.getMessage());
			msg.setData(data);
			msg.sendToTarget();
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		List<Receiver> receivers = (List<Receiver>) result;
		super.onPostExecute(receivers);
		activity.hideLoading();
		activity.receivers.clear();
		if (receivers != null) {
			for (int i = 0; i < receivers.size(); i++) {
				Receiver receiver = receivers.get(i);
				activity.receivers.add(receiver);
				// selectedId must be set before this runs. The selected position is the index in
				// the new list, and if several ids match, the last one wins.
				if (activity.selectedId.equals(receiver.getId())) {
					activity.addressAdapter.setSelectedPosition(i);
				}
			}
		}
		// Called even when the list came back empty, so the adapter redraws after the clear.
		activity.addressAdapter.notifyDataSetChanged();
	}

}
