/*
 * Click handler for the second row's right arrow, the mirror of SecondLeftArrowListener. It acts
 * on the activity's secondSpecScroll and its two arrow views.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Scrolls the second value row to its end and shows only the arrow that points the other way.
 */
final class SecondRightArrowListener implements View.OnClickListener {
	private OrderingConfirmationActivity activity;
	private float groupWidth;

	SecondRightArrowListener(OrderingConfirmationActivity activity, float groupWidth) {
		this.activity = activity;
		this.groupWidth = groupWidth;
	}

	@Override
	public final void onClick(View v) {
		// The float width is cut to an int for the scroll target, so 412.8 becomes 412.
		activity.secondSpecScroll.smoothScrollTo((int) groupWidth, 0);
		activity.secondRightArrow.setVisibility(View.GONE);
		activity.secondLeftArrow.setVisibility(View.VISIBLE);
	}
}
