/*
 * Shows, as a short toast on the result screen, the "message" string that LoadBargainsTask puts in
 * a message when the network is down or a request fails.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class MessageHandler extends Handler {
	private CategorySearchResultActivity activity;

	MessageHandler(CategorySearchResultActivity activity) {
	
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		Bundle bundle = msg.getData();
		if (bundle != null) {
			ToastUtil.createCustom(activity,bundle.getString("message") ,Toast.LENGTH_SHORT).show();
		}
	}
}
