/*
 * Turns any fling into a single one-item step by replaying it as a left or right D-pad key press,
 * so each swipe moves exactly one page.
 */
package cn.zenteria.mobile.yourmart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 引导页画廊：每次滑动只翻一页
 */
@SuppressWarnings("deprecation")
public class GuidePageGallery extends Gallery {

	public GuidePageGallery(Context context) {
		super(context);
	}

	public GuidePageGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A finger that ends right of where it started goes to the previous item through
		// DPAD_LEFT; the fling velocity is ignored.
		int keyCode = e2.getX() > e1.getX() ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(keyCode, null);
		// super.onFling is never called, so the gallery's own velocity-based scroll never runs.
		return true;
	}
}
