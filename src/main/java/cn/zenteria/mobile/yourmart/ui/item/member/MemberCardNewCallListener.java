/*
 * Dismisses the dialog and starts an ACTION_CALL intent for the fixed tel: number. This places the
 * call directly instead of opening the dialer, and it needs the CALL_PHONE permission.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class MemberCardNewCallListener implements DialogInterface.OnClickListener {
	private MemberCardNewActivity activity;

	MemberCardNewCallListener(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
		this.activity.startActivity(dialIntent);
	}
}
