/*
 * Touch listener that hides the detail screen's maskImage when a finger lifts and saves
 * "clear_mask3" as true in the activity's appPrefs. It returns true for each event, so touches
 * never reach the views beneath.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

final class MaskDismissListener implements View.OnTouchListener {
	private BargainHouseDetailActivity detailActivity;

	MaskDismissListener(BargainHouseDetailActivity detaillActivity) {
		this.detailActivity = detaillActivity;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			this.detailActivity.maskImage.setVisibility(View.GONE);
			SharedPreferences.Editor editor = this.detailActivity.appPrefs.edit();
			editor.putBoolean("clear_mask3", true);
			// commit writes the preference synchronously on the calling thread.
			editor.commit();
		}
		return true;
	}
}
