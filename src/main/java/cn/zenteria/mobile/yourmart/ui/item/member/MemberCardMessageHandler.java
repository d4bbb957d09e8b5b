/*
 * Turns each incoming Message into a short toast on the owning activity, showing the "message"
 * string from its data Bundle.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 会员卡消息跟踪
 *
 */
final class MemberCardMessageHandler extends Handler {

	/**
	 * 父容器Activity
	 */
	private MemberCardNewActivity activity;

	/**
	 * 构造函数
	 */
	MemberCardMessageHandler(MemberCardNewActivity activity) {
		// The no-argument Handler constructor binds to the Looper of the constructing thread, so
		// handleMessage runs on that thread.
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle bd = msg.getData();
		if (bd != null) {
			String msgStr = bd.getString("message");
			ToastUtil.makeText(activity, msgStr, Toast.LENGTH_SHORT).show();
		}
	}
}
