/*
 * Negative-button handler of the exit confirmation dialog: it only closes the dialog, leaving the
 * activity open.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
	private ExchangeCoinActivity activity;
    DialogDismissListener(ExchangeCoinActivity activity){
    	this.activity = activity;
    }
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
