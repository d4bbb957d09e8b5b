/*
 * Shows error text from background work as a short toast over the activity it was built with, on
 * the thread the handler belongs to.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class AddressMessageHandler extends Handler {
	// Shared by the address form and the address list.
	private Activity activity;
	
	AddressMessageHandler(Activity activity){
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Only what code 4 is acted on, with the text read from the "message" entry of the data
		// bundle; messages with any other what value are dropped silently.
		if (msg.what == 4) {
			Bundle bd = msg.getData();
			ToastUtil.makeText(activity,bd.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
