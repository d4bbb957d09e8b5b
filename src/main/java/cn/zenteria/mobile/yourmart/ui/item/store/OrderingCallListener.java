/*
 * Positive-button handler of StoreOrderingActivity's call dialog. It dials the contact number of
 * the activity's storeInfo.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打商户电话事件
 */
final class OrderingCallListener implements DialogInterface.OnClickListener {

	private StoreOrderingActivity activity;

	OrderingCallListener(StoreOrderingActivity activity) {
		this.activity = activity;
	}

	/**
	 * Closes the dialog and calls the store's contact number, dashes removed.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// storeInfo and its contact number must be non-null. Every dash is removed, so "12-34"
		// becomes "1234".
		String phoneNumber = activity.storeInfo.getContactNumber().replaceAll("-", "");
		// ACTION_CALL places the call without the dialer step, which needs the CALL_PHONE
		// permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
		activity.startActivity(intent);
	}
}
