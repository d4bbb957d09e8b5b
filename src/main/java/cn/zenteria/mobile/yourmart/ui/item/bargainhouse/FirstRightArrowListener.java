/*
 * Click handler for the first row's right arrow, the mirror of FirstLeftArrowListener. It acts on
 * the activity's firstSpecScroll and its two arrow views.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Scrolls the first value row to its end and shows only the arrow that points the other way.
 */
final class FirstRightArrowListener implements View.OnClickListener {
	private OrderingConfirmationActivity activity;
	private float groupWidth;

	FirstRightArrowListener(OrderingConfirmationActivity activity, float groupWidth) {
		this.activity = activity;
		this.groupWidth = groupWidth;
	}

	@Override
	public final void onClick(View v) {
		// The float width is cut to an int for the scroll target, so 412.8 becomes 412.
		activity.firstSpecScroll.smoothScrollTo((int) groupWidth, 0);
		activity.firstRightArrow.setVisibility(View.GONE);
		activity.firstLeftArrow.setVisibility(View.VISIBLE);
	}
}
