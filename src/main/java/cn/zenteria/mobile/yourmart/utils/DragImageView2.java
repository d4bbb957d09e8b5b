/*
 * Lets the user drag the image with a finger; each move is applied as a translation, clamped to
 * the owning activity's window or, when no activity is set, to the parent. Raw screen coordinates
 * are tracked between events. Movement below the touch slop counts as a tap, and a tap fires
 * performClick on release.
 */
package cn.zenteria.mobile.yourmart.utils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 可拖动的图片：手指拖动时图片跟随移动，不超出所属 Activity 的窗口；轻点仍触发点击事件
 */
public class DragImageView2 extends ImageView {

	private Activity activity;

	/**
	 * The system distance, in pixels, a finger must move before a touch counts as a drag.
	 */
	private final int touchSlop;

	private float lastX;

	private float lastY;

	private boolean dragging;

	public DragImageView2(Context context) {
		this(context, null);
	}

	public DragImageView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * 设置所属的 Activity，其窗口为拖动范围
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 同 setActivity
	 */
	public void setOwner(Activity activity) {
		setActivity(activity);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw coordinates are used because the view moves under the finger; view-relative
			// coordinates would shift with each translation.
			lastX = event.getRawX();
			lastY = event.getRawY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = event.getRawX() - lastX;
			float dy = event.getRawY() - lastY;
			// Until the slop is exceeded, lastX and lastY stay at the down point, so the distance
			// keeps growing from there.
			if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
				break;
			}
			dragging = true;
			// Without setActivity the parent bounds the drag, so the parent must then be a View.
			View bounds = activity != null ? activity.getWindow().getDecorView() : (View) getParent();
			setTranslationX(clamp(getTranslationX() + dx, getLeft(), getWidth(), bounds.getWidth()));
			setTranslationY(clamp(getTranslationY() + dy, getTop(), getHeight(), bounds.getHeight()));
			// The last point is updated only after a move is applied, so each delta is measured
			// from the previous applied position.
			lastX = event.getRawX();
			lastY = event.getRawY();
			break;
		case MotionEvent.ACTION_UP:
			if (!dragging) {
				performClick();
			}
			break;
		default:
			break;
		}
		// Consuming every event keeps the move and up events of the gesture coming to this view.
		return true;
	}

	/**
	 * 比窗口小时整体留在窗口内；比窗口大时可拖到露出任一边缘为止
	 */
	private static float clamp(float translation, int start, int size, int limit) {
		// E.g. a window 1000 wide and a view 200 wide at left 100 give min = -100 and max = 700,
		// so the view's left edge stays within 0..800; a view 1200 wide at left 0 gives min = -200
		// and max = 0.
		float min = Math.min(0, limit - size) - start;
		float max = Math.max(0, limit - size) - start;
		return Math.max(min, Math.min(max, translation));
	}
}
