/*
 * Shows a network-error toast on the unbind-mobile screen for message 4, which SendSmsCodeTask
 * posts when it finds no network; every other code is ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class UnBindMobileHandler extends Handler {
	private UnBindMobileActivity activity;

	UnBindMobileHandler(UnBindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 4){
			Toast.makeText(this.activity, "网络连接异常,请检查网络!", Toast.LENGTH_SHORT).show();
		}
	}
}
