/*
 * Dialog button listener that dismisses the dialog and does nothing else, whichever button was
 * pressed.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.DialogInterface;

final class CancelExitListener implements
		android.content.DialogInterface.OnClickListener {

	private HomeActivity activity;

	CancelExitListener(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
