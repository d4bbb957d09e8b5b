package cn.zenteria.mobile.yourmart.adapter;

import android.content.DialogInterface;

/**
 * 关闭对话框的监听器
 */


final class DismissClickListener implements DialogInterface.OnClickListener {

	private MallInfoAdapter owner = null;

	DismissClickListener(MallInfoAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// This only closes the dialog; the owner adapter is not touched.
		dialog.dismiss();
	}
}
