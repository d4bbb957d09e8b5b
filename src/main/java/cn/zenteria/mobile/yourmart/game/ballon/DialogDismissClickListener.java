/*
 * On a view tap, dismisses whatever dialog BuyDartsActivity currently holds in its dialog field.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {

    private BuyDartsActivity activity;

    DialogDismissClickListener(BuyDartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Close the dialog.
        this.activity.dialog.dismiss();
    }

}
