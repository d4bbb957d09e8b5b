/*
 * Steps the help mask on HomeTabActivity. Each finger lift picks the next image by tabIndex, and
 * after the third it hides the mask and saves clear_mask1 as true.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import cn.zenteria.mobile.yourmart.R;

final class SplashTouchListener implements
		android.view.View.OnTouchListener {

	private HomeTabActivity activity;

	SplashTouchListener(HomeTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (activity.tabIndex == 0) {
				activity.maskView.setBackgroundResource(R.drawable.help_mask2);
				activity.tabIndex++;
			} else if (activity.tabIndex == 1) {
				activity.maskView.setBackgroundResource(R.drawable.help_mask3);
				activity.tabIndex++;
			} else if (activity.tabIndex > 1) {

				activity.maskView.setVisibility(View.GONE);

				SharedPreferences.Editor editor = activity.prefs.edit();

				editor.putBoolean("clear_mask1", true);

				editor.commit();
			}
		}
		// Returning true for every event, ACTION_DOWN included, is what lets the view receive the
		// later ACTION_UP.
		return true;
	}

}
