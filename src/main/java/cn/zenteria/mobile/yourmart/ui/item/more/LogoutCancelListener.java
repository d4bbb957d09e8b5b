/*
 * Closes the dialog without touching the member-card cache or memberInfo, which
 * LogoutConfirmListener clears.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.DialogInterface;

final class LogoutCancelListener
	implements DialogInterface.OnClickListener {
	private AppSettingActivity activity;

	LogoutCancelListener(AppSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int paramInt) {
		dialog.dismiss();
	}
}
