/*
 * Shows a short network-error toast on the bind-email screen when a message with what equal to 4
 * arrives; BindEmailVerifyTask sends that code when the network is unavailable, and all other
 * codes are ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 绑定邮箱信息
 * 
 * 
 */
final class BindEmailHandler extends Handler {

	private BindEmailActivity activity;

	BindEmailHandler(BindEmailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 4:
			Toast.makeText(activity, "网络连接异常,请检查网络!", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
