/*
 * Handles the cancel button of the call-the-store dialog by dismissing that dialog and doing
 * nothing else.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.content.DialogInterface;

/**
 * 取消拨打电话对话框事件
 */
final class OrderingCancelListener implements DialogInterface.OnClickListener {

	private StoreOrderingActivity activity;

	OrderingCancelListener(StoreOrderingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
