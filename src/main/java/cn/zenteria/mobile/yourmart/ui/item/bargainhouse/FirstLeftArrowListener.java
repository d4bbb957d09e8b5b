/*
 * Click handler for the first row's left arrow, the mirror of FirstRightArrowListener. It works on
 * the scroll view and arrows that OrderingConfirmationActivity holds.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Scrolls the first value row to its start and shows only the arrow that points the other way.
 */
final class FirstLeftArrowListener implements View.OnClickListener {
	private OrderingConfirmationActivity activity;
	private float groupWidth;

	FirstLeftArrowListener(OrderingConfirmationActivity activity, float groupWidth) {
		this.activity = activity;
		this.groupWidth = groupWidth;
	}

	@Override
	public final void onClick(View v) {
		activity.firstSpecScroll.smoothScrollTo(0, 0);
		// The arrows change at once while the smooth scroll is still running, because the target 0
		// already decides which arrow applies.
		activity.firstLeftArrow.setVisibility(View.GONE);
		activity.firstRightArrow.setVisibility(View.VISIBLE);
	}
}
