/*
 * Once startScroll is called, normal text drawing is replaced by a marquee that draws the text at
 * a shifting x and redraws itself every frame. init must run first to set the scroll width to the
 * display width; until then the width is 0.
 */
package cn.zenteria.mobile.yourmart.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 跑马灯文字：文本从右向左循环滚动
 */
public class ScrollTextView extends TextView {

	/**
	 * Pixels the text has moved left from the right edge; it goes back to 0 once the text has
	 * fully left.
	 */
	private float step;

	private float viewWidth;

	private boolean scrolling;

	public ScrollTextView(Context context) {
		super(context);
	}

	public ScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 以屏幕宽度为滚动区域宽度，从右边缘开始
	 */
	@SuppressWarnings("deprecation")
	public void init(WindowManager windowManager) {
		viewWidth = windowManager.getDefaultDisplay().getWidth();
		step = 0;
	}

	public void startScroll() {
		scrolling = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!scrolling) {
			super.onDraw(canvas);
			return;
		}
		getPaint().setColor(getCurrentTextColor());
		String text = getText().toString();
		// Baseline that puts the top of the text at the top padding; ascent is negative, so
		// subtracting it moves the baseline down.
		float y = getPaddingTop() - getPaint().ascent();
		canvas.drawText(text, viewWidth - step, y, getPaint());
		step += 1.5F;
		// Wraps once the text's right end passes x = 0: with a width of 1080 and text 300 px wide,
		// it resets after step exceeds 1380, about 920 frames at 1.5 px each.
		if (step > viewWidth + getPaint().measureText(text)) {
			step = 0;
		}
		// Invalidating from onDraw keeps a continuous redraw loop while scrolling, so the speed
		// depends on the frame rate.
		invalidate();
	}
}
