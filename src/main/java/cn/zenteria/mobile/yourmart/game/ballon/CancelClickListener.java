/*
 * Dialog button handler whose only effect is to dismiss the dialog that was clicked.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    private BuyDartsActivity activity;

    CancelClickListener(BuyDartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Close the dialog.
        dialog.dismiss();
    }

}
