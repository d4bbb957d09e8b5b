package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.content.DialogInterface;

/**
 * 关闭对话框的监听器
 */


public final class DismissClickListener implements DialogInterface.OnClickListener {

	private Context owner = null;

	public DismissClickListener(Context owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		// This only closes the dialog; the owner is not touched.
		dialog.dismiss();
	}
}
