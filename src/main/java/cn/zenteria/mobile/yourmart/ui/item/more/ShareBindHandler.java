/*
 * Applies bind results on the share-bind screen. Message 1 marks btnSinaWeibo as bound, and
 * message 2 does the same for btnTencentWeibo, each with a success toast, an unbind label and the
 * bound shape. Any other code is ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.R;

final class ShareBindHandler extends Handler {
	private ShareBindActivity activity;

	ShareBindHandler(ShareBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Toast.makeText(activity, "绑定成功", Toast.LENGTH_SHORT).show();
			activity.btnSinaWeibo.setText("解除绑定");
			activity.btnSinaWeibo
					.setBackgroundResource(R.drawable.shape_button_share_bind_do);
			break;
		case 2:
			Toast.makeText(activity, "绑定成功", Toast.LENGTH_SHORT).show();
			activity.btnTencentWeibo.setText("解除绑定");
			activity.btnTencentWeibo
					.setBackgroundResource(R.drawable.shape_button_share_bind_do);
			break;
		default:
			break;
		}
	}
}
