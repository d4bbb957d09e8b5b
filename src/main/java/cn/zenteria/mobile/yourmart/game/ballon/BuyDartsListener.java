/*
 * Positive-button handler of the buy-darts prompt: it closes the dialog and opens BuyDartsActivity
 * with a copy of the game screen's intent, so its extras go along, under request code 0, which
 * onActivityResult handles.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.DialogInterface;
import android.content.Intent;

final class BuyDartsListener implements DialogInterface.OnClickListener {
    private PlayGameActivity activity;

    BuyDartsListener(PlayGameActivity activity) {
        this.activity = activity;
    }

    //--------------------------------------------------------------------------  
// 方法名称:	onClick
//-------------------------------------------------------------------------- 
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(activity.getIntent());
		intent.setClass(activity, BuyDartsActivity.class);
		activity.startActivityForResult(intent, 0);

	}

}
