/*
 * Dismisses the dialog and opens ExchangeCoinActivity with a "surprise" extra. It is started
 * without awaiting a result, so the detail screen refreshes coins through onResume on return.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zenteria.mobile.yourmart.ui.item.exchangecoin.ExchangeCoinActivity;

/** 跳转至领取金币的界面 */
final class ExchangeCoinDialogListener implements
		DialogInterface.OnClickListener {
	private MoreSurpriseDetileActivity activity;

	ExchangeCoinDialogListener(MoreSurpriseDetileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent();
		intent.setClass(this.activity, ExchangeCoinActivity.class);
		intent.putExtra("surprise", "surprise");
		this.activity.startActivity(intent);
	}
}
