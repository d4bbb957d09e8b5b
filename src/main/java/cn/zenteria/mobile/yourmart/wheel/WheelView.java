/*
 * Shows an adapter's items as a vertical column of at most three rows centred on the current item,
 * rebuilt from scratch whenever the item or the adapter changes. Touch moves the current item by
 * one each time the finger travels one row height. The scrolling callbacks bracket any drag that
 * crosses that distance, even at the ends where the item cannot change.
 */
package cn.zenteria.mobile.yourmart.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenteria.mobile.yourmart.wheel.adapters.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示当前项及其上下各一项，上下拖动切换当前项，松手时通知滚动结束。
 */
public class WheelView extends LinearLayout {

	private WheelTextAdapter<?> adapter;
	private int currentItem = 0;
	private final List<WheelCallback> scrollingListeners = new ArrayList<WheelCallback>();
	private final List<WheelListener> changingListeners = new ArrayList<WheelListener>();
	private float lastY;
	private boolean scrolling;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/**
	 * 清空适配器、当前项与监听者
	 */
	public void reset() {
		adapter = null;
		currentItem = 0;
		scrollingListeners.clear();
		changingListeners.clear();
		rebuild();
	}

	public void setAdapter(WheelTextAdapter<?> adapter) {
		this.adapter = adapter;
		// A new adapter always starts at its first item.
		currentItem = 0;
		rebuild();
	}

	public void addScrollingListener(WheelCallback listener) {
		if (!scrollingListeners.contains(listener)) {
			scrollingListeners.add(listener);
		}
	}

	public void addChangingListener(WheelListener listener) {
		if (!changingListeners.contains(listener)) {
			changingListeners.add(listener);
		}
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		// Out-of-range indexes are ignored, which stops dragging at the first and last items.
		if (adapter != null && index >= 0 && index < adapter.getItemsCount()) {
			currentItem = index;
			rebuild();
		}
	}

	/** 重建可见的三行，当前项在中间且不透明 */
	private void rebuild() {
		// Rows are recreated on every change rather than recycled, since getView is passed null.
		removeAllViews();
		if (adapter == null) {
			return;
		}
		// At the ends only two rows show: item 0 shows items 0 and 1.
		for (int i = currentItem - 1; i <= currentItem + 1; i++) {
			if (i >= 0 && i < adapter.getItemsCount()) {
				View row = adapter.getView(i, null, this);
				row.setAlpha(i == currentItem ? 1f : 0.4f);
				if (i == currentItem) {
					row.setBackgroundColor(Color.rgb(230, 240, 255));
				}
				addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}
		}
	}

	/** 拖动一行所需的距离 */
	private float rowHeight() {
		View first = getChildAt(0);
		// Before layout the first row's height is 0, so 40 dp is used instead (80 px at density
		// 2).
		return first != null && first.getHeight() > 0 ? first.getHeight() : 40 * getResources().getDisplayMetrics().density;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - lastY;
			// At most one step per move event: a single 100 px jump with 40 px rows still moves
			// one item, because lastY is then reset to the current position.
			if (Math.abs(dy) >= rowHeight()) {
				if (!scrolling) {
					scrolling = true;
					// Iterating over a copy lets a listener register others while being notified,
					// without a ConcurrentModificationException.
					for (WheelCallback l : new ArrayList<WheelCallback>(scrollingListeners)) {
						l.onScrollingStarted();
					}
				}
				// Dragging up brings the next item to the middle.
				setCurrentItem(currentItem + (dy < 0 ? 1 : -1));
				lastY = event.getY();
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// ACTION_CANCEL also ends a drag, so every started callback is followed by a finished
			// one.
			if (scrolling) {
				scrolling = false;
				for (WheelCallback l : new ArrayList<WheelCallback>(scrollingListeners)) {
					l.onScrollingFinished();
				}
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
