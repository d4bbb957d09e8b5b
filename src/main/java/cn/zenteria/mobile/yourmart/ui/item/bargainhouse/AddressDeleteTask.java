/*
 * Deletes one address through AddressService and then reloads the list on the
 * AddressManageActivity it was given. onPreExecute shows the activity's loading indicator,
 * doInBackground passes its string arguments to deleteAddress, and onPostExecute counts only the
 * exact result "ok" as success. Success clears the stored default address id, resets the selection
 * to -1 and starts a ReceiverLoadTask with the activity's extraData; any other result, null
 * included, hides the loading indicator and shows a failure toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.AddressService;
import cn.zenteria.mobile.yourmart.database.PreferenceStore;

/**
 * 删除联系人
 *
 */
final class AddressDeleteTask extends AsyncTask {
	
    private AddressManageActivity addressActivity;
    
    
    AddressDeleteTask(AddressManageActivity activity) {
    	this.addressActivity = activity;
    }
    
  
    /**
     * params[0] is the id handed to the service. Returns the service's text, or null when the
     * activity reports no network or the call throws; both of those cases also send the activity's
     * handler a message with what 4 and the error text under "message".
     */
    private String deleteAddress(String... params) {
    	
		Message message = addressActivity.handler.obtainMessage();
		Bundle data = new Bundle();
		String state;
		try {
			if (addressActivity.isNetworkAvailable()) {
				state = AddressService.deleteAddress(params[0]);
			} else {
				message.what = 4;
				data.putString("message", AppConstants.networkErrorMessage);
				message.setData(data);
				message.sendToTarget();
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			message.what = 4;
			data.putString("message", e.getMessage());
			message.setData(data);
			message.sendToTarget();
			state = null;
		}
		return state;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return deleteAddress((String[])arg0);
	}


	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		addressActivity.showLoading();
	}

	
	@Override
	protected final void onPostExecute(Object result) {
		String state = (String) result;
		super.onPostExecute(state);
		if(state != null && state.equals("ok")) {
			Toast toast = Toast.makeText(addressActivity, "删除联系人成功", Toast.LENGTH_SHORT);
			toast.show();
			//设置清空当前默认收货地址ID
			PreferenceStore store = new PreferenceStore(addressActivity);
			store.putString(AppConstants.addressIdKey, "");
			addressActivity.selectedIndex = -1;
			addressActivity.addressAdapter.setSelectedPosition(-1);
			ReceiverLoadTask loadTask = new ReceiverLoadTask(addressActivity);
			loadTask.execute(new String[]{addressActivity.extraData});
		} else {
			addressActivity.hideLoading();
			Toast toast = Toast.makeText(addressActivity, "删除联系人失败", Toast.LENGTH_SHORT);
			toast.show();
		}
	}

}
