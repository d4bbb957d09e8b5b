/*
 * Handler bound to the member card activity; its handleMessage reads the message's data bundle and
 * does nothing else.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.Handler;
import android.os.Message;

final class MemberCardHandler extends Handler {
	private MemberCardActivity activity;

	MemberCardHandler(MemberCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		msg.getData();
	}
}
