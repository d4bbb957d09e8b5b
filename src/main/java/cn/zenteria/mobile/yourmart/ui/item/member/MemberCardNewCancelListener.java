/*
 * Dialog button listener that only dismisses the dialog, leaving the member card activity it holds
 * untouched.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.DialogInterface;

final class MemberCardNewCancelListener implements DialogInterface.OnClickListener {
	private MemberCardNewActivity activity;

	MemberCardNewCancelListener(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
