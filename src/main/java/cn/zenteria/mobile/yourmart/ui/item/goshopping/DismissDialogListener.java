/*
 * Handler for the negative button of the hotline dialog; it only dismisses the dialog and leaves
 * the activity as it was.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.content.DialogInterface;

/**
 * 对话框按钮点击事件处理类--取消
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {
	private GoToTheShoppingActivity activity;

	DismissDialogListener(GoToTheShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
