/*
 * Dialog button listener that dismisses the dialog and then finishes the member card activity,
 * closing that screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.DialogInterface;

final class MemberCardNewExitListener implements DialogInterface.OnClickListener {
	private MemberCardNewActivity activity;

	MemberCardNewExitListener(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
