/*
 * Dialog button listener that dismisses the dialog and nothing more, never using the member card
 * activity it holds.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.DialogInterface;

final class MemberCardNewDismissListener implements DialogInterface.OnClickListener {
	private MemberCardNewActivity activity;

	MemberCardNewDismissListener(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
