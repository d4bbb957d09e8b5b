/*
 * Negative-button handler for the GPS prompt; its onClick does nothing, so choosing it only closes
 * the dialog.
 */
package cn.zenteria.mobile.yourmart.ui.item.map;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
	
	private ShopMapLoctionActivity activity;

	DialogCancelListener(ShopMapLoctionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {

	}
}
