/*
 * Touch listener on the first property value row of OrderingConfirmationActivity. It keeps the
 * row's two arrow views matched to the row's horizontal scroll position.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.MotionEvent;
import android.view.View;

/**
 * While the first value row is dragged, shows the left arrow when it is scrolled off its start and
 * the right arrow while values lie beyond its end; the scroll itself is left to the view.
 */
final class FirstGroupTouchListener implements View.OnTouchListener {
	private OrderingConfirmationActivity activity;
	private float groupWidth;

	FirstGroupTouchListener(OrderingConfirmationActivity activity, float groupWidth) {
		this.activity = activity;
		this.groupWidth = groupWidth;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int scrollX = v.getScrollX();
		activity.firstLeftArrow.setVisibility(scrollX > 0 ? View.VISIBLE : View.GONE);
		// groupWidth is the full width of the values. With width 300 and a 200-wide view, scrollX
		// 50 gives 250 < 300 and the arrow shows; scrollX 100 gives 300 and it hides.
		activity.firstRightArrow.setVisibility(scrollX + v.getWidth() < groupWidth ? View.VISIBLE : View.GONE);
		return false;
	}
}
