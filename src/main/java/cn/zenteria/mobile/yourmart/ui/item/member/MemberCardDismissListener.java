/*
 * Dialog button listener that only dismisses the dialog and does nothing with the member card
 * activity it holds.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.DialogInterface;

final class MemberCardDismissListener implements DialogInterface.OnClickListener {
	private MemberCardActivity activity;

	MemberCardDismissListener(MemberCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
