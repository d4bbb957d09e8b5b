/*
 * Touch listener that passes every event to the detail activity's gestureDetector and returns its
 * result, so the view's own touch handling runs only for events the detector does not consume.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.MotionEvent;
import android.view.View;

final class DetailTouchListener implements View.OnTouchListener {
	private BargainHouseDetailActivity detailActivity;

	DetailTouchListener(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return this.detailActivity.gestureDetector.onTouchEvent(event);
	}
}
