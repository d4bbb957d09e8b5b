/*
 * Closes the dialog it is attached to when its cancel button is pressed, without touching the
 * detail activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.content.DialogInterface;

/**
 * 取消响应事件监听器。
 *
 */
final class NegativeClickListener implements DialogInterface.OnClickListener {

	private BrandBrowseDetailsActivity activity;
	
	NegativeClickListener(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	
}
