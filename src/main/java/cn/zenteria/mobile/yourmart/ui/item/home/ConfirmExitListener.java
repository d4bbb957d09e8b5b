/*
 * Positive-button handler of HomeActivity's exit dialog.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.DialogInterface;

/**
 * Closes the dialog and finishes the home page; its group and the tab activity finish with it.
 */
final class ConfirmExitListener implements DialogInterface.OnClickListener {

	private HomeActivity activity;

	ConfirmExitListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The dialog is dismissed before finish so its window does not outlive the activity.
		dialog.dismiss();
		activity.finish();
	}
}
