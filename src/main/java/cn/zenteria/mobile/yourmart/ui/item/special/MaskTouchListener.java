/*
 * Hides SpecialActivity's help overlay when a touch is released and stores "clear_mask2" as true
 * in preferences, so that initData no longer shows the overlay.
 */
package cn.zenteria.mobile.yourmart.ui.item.special;

import android.content.SharedPreferences.Editor;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * 蒙层点击事件
 */
final class MaskTouchListener implements OnTouchListener {

	private SpecialActivity activity;

	public MaskTouchListener(SpecialActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			activity.maskView.setVisibility(View.GONE);
			Editor editor = activity.prefs.edit();
			editor.putBoolean("clear_mask2", true);
			editor.commit();
		}
		// Returning true consumes every touch event on the mask, including the down and move
		// events before the release.
		return true;
	}

}
