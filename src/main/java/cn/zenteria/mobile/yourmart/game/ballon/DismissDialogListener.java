/*
 * Dialog button listener that only closes its dialog; showReloadDialog uses it as the cancel
 * button, so declining a reload leaves the game screen as it is.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    private PlayGameActivity activity;

    DismissDialogListener(PlayGameActivity activity) {
    	this.activity=activity;
	}

    //--------------------------------------------------------------------------  
// 方法名称:	onClick
//-------------------------------------------------------------------------- 
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}

}
