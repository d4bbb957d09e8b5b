/*
 * Dialog button listener that only dismisses its dialog; showNoDartsDialog uses it as the cancel
 * button of the prompt that offers to buy darts.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.DialogInterface;

final class BuyCancelListener implements DialogInterface.OnClickListener {
    private PlayGameActivity activity;

    BuyCancelListener(PlayGameActivity activity) {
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
