/*
 * Dialog button listener that dismisses the dialog and then finishes the member card activity, so
 * pressing the button closes that screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.DialogInterface;

final class MemberCardExitDialogListener implements DialogInterface.OnClickListener {
	private MemberCardActivity activity;

	MemberCardExitDialogListener(MemberCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
