/*
 * Shows the string stored under the message key of a handler message's data bundle as a short
 * custom toast on the contact-us screen. MallInfoLoadTask sends one when no mall information
 * loads.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 联系我们信息
 * 
 * 
 */
final class ContactUsHandler extends Handler {

	private ContactUsActivity activity;

	ContactUsHandler(ContactUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		if (bundle != null) {
			ToastUtil.createCustom(activity,
					bundle.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
