/*
 * Positive-button handler of BrandBrowseDetailsActivity's call dialog. It reads the activity's
 * phoneNumber and places the call.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 确认拨打品牌电话。
 *
 */
final class DialogConfirmListener implements DialogInterface.OnClickListener {

	private BrandBrowseDetailsActivity activity;

	DialogConfirmListener(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The dialog is closed before the call starts, so it does not stay on screen behind the
		// call.
		dialog.dismiss();
		// Dashes are dropped from the number before it is dialled.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ activity.phoneNumber.replaceAll("-", "")));
		// ACTION_CALL places the call without the dialer step, which needs the CALL_PHONE
		// permission.
		activity.startActivity(intent);
	}
}
