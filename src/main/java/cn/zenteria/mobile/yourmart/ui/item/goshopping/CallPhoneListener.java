/*
 * Handler for the positive button of the hotline dialog: it closes the dialog, then dials the
 * activity's phone number through an ACTION_CALL intent.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * 对话框按钮点击事件处理类--拨打电话
 */
final class CallPhoneListener implements android.content.DialogInterface.OnClickListener {
	private GoToTheShoppingActivity activity;

	CallPhoneListener(GoToTheShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		/* 关闭对话框 */
		dialog.dismiss();
		// Drops every hyphen, so 400-123-4567 becomes 4001234567 inside the tel: URI.
		String phoneNumber = activity.phone.replaceAll("-", "");
		
    	Log.i("phone", phoneNumber);
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ phoneNumber));
		activity.startActivity(intent);
	}
}
