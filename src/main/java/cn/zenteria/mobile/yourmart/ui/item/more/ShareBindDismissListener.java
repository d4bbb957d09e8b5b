/*
 * Only dismisses the dialog whose button was pressed; the platform and the screen's bind buttons
 * stay unchanged.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.DialogInterface;

final class ShareBindDismissListener 
	implements DialogInterface.OnClickListener{
	
	private ShareBindActivity activity;

	ShareBindDismissListener(ShareBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int paramInt) {
		dialog.dismiss();
	}
}
