/*
 * Dismisses the dialog and starts MemberCardUnbindTask with the activity's current card number,
 * which is the value MemberCardLoadTask copies from the loaded member info.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.DialogInterface;

final class MemberCardNewRetryListener implements DialogInterface.OnClickListener {
	private MemberCardNewActivity activity;

	MemberCardNewRetryListener(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		new MemberCardUnbindTask(this.activity).execute(new String[] { this.activity.cardNo });
	}
}
