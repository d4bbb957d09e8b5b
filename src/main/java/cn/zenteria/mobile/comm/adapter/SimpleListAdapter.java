/*
 * Builds list rows as a LinearLayout with one TextView per id in to, and fills view to[i] with the
 * property from[i] of the item, read through a public getter found by reflection. A recycled row
 * is kept as it is and only its texts are rewritten.
 */
package cn.zenteria.mobile.comm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenteria.mobile.comm.data.DataLoader;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 简单列表适配器：每行为一组 TextView，id 依次为 to，文本依次为数据对象的属性 from（通过 getter 读取）
 */
public class SimpleListAdapter<T> extends DataLoader<T> {

	/**
	 * Property names that pair with to by index, so to needs at least as many entries as from.
	 */
	private final String[] from;

	private final int[] to;

	private final int orientation;

	/**
	 * @param orientation 行内 TextView 的排列方向：0 横向，1 纵向（LinearLayout 的取值）
	 */
	public SimpleListAdapter(Context context, List<T> items, String[] from, int[] to, byte orientation) {
		super(context, items);
		this.from = from;
		this.to = to;
		this.orientation = orientation;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			row = new LinearLayout(context);
			row.setOrientation(orientation);
			// Ten dp truncated, not rounded: at density 2.625 this gives 26 pixels.
			int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
			for (int id : to) {
				TextView text = new TextView(context);
				text.setId(id);
				text.setPadding(padding, padding, padding, padding);
				// dark text: the theme's default (#BEBEBE) does not read on the light lists it fills
				text.setTextColor(0xFF333333);
				row.addView(text);
			}
		}
		T item = getItem(position);
		for (int i = 0; i < from.length; i++) {
			((TextView) row.findViewById(to[i])).setText(valueOf(item, from[i]));
		}
		return row;
	}

	/**
	 * Capitalizes the first letter to find the getter, so "price" is read through getPrice(). A
	 * null value shows as empty text. Any failure, such as a null item, an empty name or a missing
	 * getter, becomes IllegalArgumentException.
	 */
	private static String valueOf(Object item, String property) {
		try {
			Method getter = item.getClass().getMethod(
					"get" + Character.toUpperCase(property.charAt(0)) + property.substring(1));
			Object value = getter.invoke(item);
			return value == null ? "" : value.toString();
		} catch (Exception e) {
			throw new IllegalArgumentException("无法读取属性 " + property, e);
		}
	}
}
