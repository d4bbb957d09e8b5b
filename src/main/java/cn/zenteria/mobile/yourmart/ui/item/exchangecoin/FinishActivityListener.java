/*
 * Positive-button handler of the exit confirmation dialog: closes the dialog first, then finishes
 * ExchangeCoinActivity.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.content.DialogInterface;

final class FinishActivityListener implements DialogInterface.OnClickListener {
	private ExchangeCoinActivity activity;
	FinishActivityListener(ExchangeCoinActivity activity){
		this.activity = activity;
	}
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
