/*
 * ScrollView that also feeds touches to an optional GestureDetector during interception. This lets
 * a horizontal swipe be detected even when it starts on a child view.
 */
package cn.zenteria.mobile.yourmart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 滚动视图：触摸落在子视图上时也交给手势识别器，横向滑动不被子视图吞掉。
 * 滚动视图自身处理的触摸由其 OnTouchListener 交给手势识别器。
 */
public class FriendlyScrollView extends ScrollView {

	/**
	 * Stays null until setGestureDetector is called, and the intercept hook skips it until then.
	 */
	private GestureDetector gestureDetector;

	public FriendlyScrollView(Context context) {
		super(context);
	}

	public FriendlyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGestureDetector(GestureDetector gestureDetector) {
		this.gestureDetector = gestureDetector;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (gestureDetector != null) {
			// The detector only observes and its return value is ignored. ScrollView still decides
			// interception, so children keep their events until it takes over a drag.
			gestureDetector.onTouchEvent(ev);
		}
		return super.onInterceptTouchEvent(ev);
	}
}
