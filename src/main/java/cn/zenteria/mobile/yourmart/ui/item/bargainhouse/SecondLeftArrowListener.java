/*
 * Click handler for the second row's left arrow, the mirror of SecondRightArrowListener. It works
 * on the scroll view and arrows that OrderingConfirmationActivity holds.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Scrolls the second value row to its start and shows only the arrow that points the other way.
 */
final class SecondLeftArrowListener implements View.OnClickListener {
	private OrderingConfirmationActivity activity;
	private float groupWidth;

	SecondLeftArrowListener(OrderingConfirmationActivity activity, float groupWidth) {
		this.activity = activity;
		this.groupWidth = groupWidth;
	}

	@Override
	public final void onClick(View v) {
		activity.secondSpecScroll.smoothScrollTo(0, 0);
		// The arrows change at once while the smooth scroll is still running, because the target 0
		// already decides which arrow applies.
		activity.secondLeftArrow.setVisibility(View.GONE);
		activity.secondRightArrow.setVisibility(View.VISIBLE);
	}
}
