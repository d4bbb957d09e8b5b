/*
 * Handler tied to the feedback screen that turns posted messages into short toasts. The text comes
 * from the data bundle's "message" key, and any other keys, such as "code", are ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class FeedBackMessageHandler extends Handler {
	
	private FeedBackActivity activity;
	
	FeedBackMessageHandler(FeedBackActivity feedbackactivity)
	{
		super();
		this.activity = feedbackactivity;
	}

	public final void handleMessage(Message message)
	{
		Bundle bundle = message.getData();
		if(bundle != null)
			ToastUtil.makeText(this.activity, bundle.getString("message"), Toast.LENGTH_SHORT).show();
	}
}
