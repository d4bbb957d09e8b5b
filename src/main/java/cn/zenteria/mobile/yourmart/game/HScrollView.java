/*
 * A horizontal scroll view that does not scroll in response to the user's touches.
 */
package cn.zenteria.mobile.yourmart.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class HScrollView extends HorizontalScrollView {
	public HScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Returning false marks every touch as unhandled and bypasses the superclass scrolling logic,
	 * so drags don't move it; scrolling must come from code.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}
}
