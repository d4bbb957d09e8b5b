/*
 * Dialog button listener that only dismisses the dialog it was clicked in, whatever button index
 * it receives.
 */
package cn.zenteria.mobile.yourmart.game;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	private GameActivity activity;

	DismissClickListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
