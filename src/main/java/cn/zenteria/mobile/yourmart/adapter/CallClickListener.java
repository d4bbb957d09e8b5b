/*
 * Dialog button handler that closes the dialog and starts a phone call to the stored number.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
  *
  * 电话监听控制器
  */


public final class CallClickListener implements DialogInterface.OnClickListener {

	private Context owner = null;
	private final String phone;

	public CallClickListener(Context owner, String phone) {
		this.owner = owner;
		this.phone = phone;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {

		dialog.dismiss();

		// 去掉号码中的连字符
		String anum = phone.replaceAll("-", "");

		// For "010-8888" this builds tel:0108888; ACTION_CALL dials at once and needs the
		// CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + anum));
		owner.startActivity(intent);
	}
}
