/*
 * Negative-button handler of the exchange confirmation dialog: it only closes the dialog, so no
 * exchange task starts.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
	private ExchangeCoinActivity activity;
	DismissListener(ExchangeCoinActivity activity){
		this.activity = activity;
	}
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
