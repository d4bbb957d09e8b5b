/*
 * On finger lift, hides the guide mask and saves "clear_mask2" as true. commit writes the
 * preference synchronously. It returns true for every event, so the mask consumes all touches and
 * views beneath it never receive them.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

final class BargainMaskTouchListener implements View.OnTouchListener {
	private BargainHouseActivity activity;

	BargainMaskTouchListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			activity.guideMask.setVisibility(View.GONE);
			SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putBoolean("clear_mask2", true);
			editor.commit();
		}
		return true;
	}
}
