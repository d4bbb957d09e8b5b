/*
 * Click listener for a MessageDialog's return button: it dismisses the dialog, sends a broadcast
 * with action "com.broadcast.test" through the dialog's context, then logs the close.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class DismissBroadcastListener implements View.OnClickListener {

	private MessageDialog dialog;

	DismissBroadcastListener(MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent("com.broadcast.test");
		dialog.context.sendBroadcast(intent);// 它的作用是发送一个广播
		Log.i("关闭-------->", "关闭");
	}

}
