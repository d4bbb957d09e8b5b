/*
 * Turns array items into centred black text rows for WheelView, using String.valueOf so that null
 * items read "null".
 */
package cn.zenteria.mobile.yourmart.wheel.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 以文本显示数组各项的滚轮适配器
 */
public class WheelTextAdapter<T> {

	private final Context context;
	private final T[] items;

	public WheelTextAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	/**
	 * 第 index 项的视图，cachedView 为可重用的 TextView
	 */
	public View getView(int index, View cachedView, ViewGroup parent) {
		// cachedView is reused only if it is a TextView; WheelView passes null, so a new view is
		// made each time.
		TextView view = cachedView instanceof TextView ? (TextView) cachedView : new TextView(context);
		view.setText(String.valueOf(items[index]));
		configureTextView(view);
		return view;
	}

	/**
	 * Subclasses override this to restyle rows; it runs after the text is set. The size is in sp
	 * and the padding in pixels.
	 */
	protected void configureTextView(TextView view) {
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.BLACK);
		view.setTextSize(18);
		view.setPadding(0, 8, 0, 8);
	}
}
