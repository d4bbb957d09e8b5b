/*
 * Reports a finished authorization for the second share platform by posting message 2 with a true
 * payload to the share-bind screen's handler. Cancel and error callbacks do nothing, so the button
 * keeps its old label.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

final class SecondBindCompleteListener implements PlatformActionListener {

	private ShareBindActivity activity;

	SecondBindCompleteListener(ShareBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(Platform paramPlatform, int paramInt) {
	}

	@Override
	public final void onComplete(Platform paramPlatform, int paramInt,
			HashMap<String, Object> paramHashMap) {
		Message message = activity.handler.obtainMessage();
		// Code 2 is the one ShareBindHandler maps to btnTencentWeibo; code 1 would update the
		// first button instead.
		message.what = 2;
		message.obj = Boolean.valueOf(true);
		activity.handler.sendMessage(message);
	}

	@Override
	public final void onError(Platform paramPlatform, int paramInt,
			Throwable paramThrowable) {
	}
}
