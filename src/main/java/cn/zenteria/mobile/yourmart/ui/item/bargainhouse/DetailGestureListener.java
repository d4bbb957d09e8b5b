/*
 * Gesture callbacks for the detail screen that turn horizontal flings into image paging and leave
 * taps, presses and long presses unhandled.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DetailGestureListener extends GestureDetector.SimpleOnGestureListener {
	private BargainHouseDetailActivity detailActivity;

	public DetailGestureListener(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final boolean onDown(MotionEvent me) {
		return false;
	}

	@Override
	public final void onLongPress(MotionEvent me) {
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A fling pages only when it travels more than 100 pixels horizontally and its horizontal
		// speed exceeds 50. For example, x=400 to x=250 at velocity -300 shows the next image,
		// while 400 to 350 does nothing.
		if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 50) {
			BargainHouseDetailActivity.showNextImage(this.detailActivity);
		} else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 50) {
			BargainHouseDetailActivity.showPreviousImage(this.detailActivity);
		}
		// Every fling is reported as consumed, including one too short or too slow to page.
		return true;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public final void onShowPress(MotionEvent arg0) {
		super.onShowPress(arg0);
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent me) {
		return false;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent me) {
		return false;
	}
}
