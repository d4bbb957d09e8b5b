/*
 * Generic list adapter that fills rows of one fixed layout by reflection: for each view id in
 * toIds it calls the getter named by the matching fromKeys entry and binds the value by view type.
 * File and URL images go through ImageLoader2 and are finished by ImageLoadCallback; ListFilter
 * shares lock, allItems and items with this adapter.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.remote.image.ImageLoader2;
import cn.zenteria.mobile.yourmart.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class CatelogListAdapter<T> extends BaseAdapter implements
		Filterable {

	/**
	 * Guards the allItems snapshot while ListFilter copies it on the filter thread.
	 */
	final Object lock = new Object();

	private LayoutInflater inflater = null;
	private final int[] toIds;
	private final String[] fromKeys;
	private int dropDownResource;
	private int resource;
	private Context context = null;
	private ListFilter filter = null;
	private ImageLoader2 imageLoader = null;

	/**
	 * Full list kept by ListFilter; null until the first filter run.
	 */
	ArrayList<T> allItems = null;
	/**
	 * Items currently shown; ListFilter replaces this reference when results are published.
	 */
	List<T> items = null;

	ViewGroup parent = null;

	private boolean dataChanged = true;

	private CatelogListAdapter(Context context, List<T> items,
			String[] fromKeys, int[] toIds) {

		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Rows and drop-down rows both use this one layout.
		resource = R.layout.catelog_list_item;
		dropDownResource = resource;
		this.items = items;
		this.toIds = toIds;
		this.fromKeys = fromKeys;

		parent = null;

		imageLoader = new ImageLoader2();
	}

	/**
	 * The byte argument is ignored; all setup happens in the private constructor.
	 */
	public CatelogListAdapter(Context context, List<T> items,
			String[] fromKeys, int[] toIds, byte unused) {
		this(context, items, fromKeys, toIds);
	}

	private View bindView(int position, View view) {

		if (view == null) {
			view = inflater.inflate(dropDownResource, null);
		}

		T item = getItem(position);

		// fromKeys must have at least as many entries as toIds, since index i pairs both; ids
		// missing from the row are skipped.
		for (int i = 0; i < toIds.length; i++) {

			View v = view.findViewById(toIds[i]);

			if (v != null) {

				// 按属性名反射调用对应的 getter 取值
				Object value = null;
				try {
					// A String item is bound whole to every view in the row.
					if (item instanceof String) {
						value = item;
					} else {
						// E.g. key "price" becomes getPrice, called with no arguments.
						String key = fromKeys[i].substring(0, 1).toUpperCase()
								+ fromKeys[i].substring(1);

						key = "get" + key;
						Method method = item.getClass().getMethod(key);
						value = method.invoke(item);
					}
				} catch (Exception e) {

					if (v instanceof Checkable) {
						if (parent instanceof ListView) {

							ListView listView = (ListView) parent;
							boolean ischecked = listView
									.isItemChecked(position);
							((Checkable) v).setChecked(ischecked);

						}
					}
					continue;
				}

				String text = "";

				if (value == null) {
					text = "";
				} else {
					text = value.toString();
				}

				if (text == null) {
					text = "";
				}

				// Checkable is tested first, so a CheckBox, which is also a TextView, needs a
				// Boolean value or an IllegalStateException is thrown.
				if (v instanceof Checkable) {
					if (value instanceof Boolean) {
						((Checkable) v).setChecked(((Boolean) value)
								.booleanValue());
					} else {
						throw new IllegalStateException(v.getClass()
								.getName() + " should be bound to a Boolean, not a "
								+ value.getClass());
					}
				} else if (v instanceof TextView) {
					((TextView) v).setText(text);
				} else if (v instanceof ImageView) {
					// Files and values of any other type are loaded by path or string; bitmaps,
					// drawables and resource ids are set directly.
					if (value instanceof File) {

						File file = (File) value;

						String url = file.getPath();
						loadImage((ImageView) v, position, url);

					} else if (value instanceof Bitmap) {

						ImageView imageView = (ImageView) v;
						imageView.setImageBitmap((Bitmap) value);

					} else if (value instanceof Drawable) {

						ImageView imageView = (ImageView) v;
						imageView.setImageDrawable((Drawable) value);

					} else if (value instanceof Integer) {

						ImageView imageView = (ImageView) v;
						imageView.setImageResource((Integer) value);

					} else {
						String url = text;
						loadImage((ImageView) v, position, url);
					}
				} else {
					throw new IllegalStateException(
							v.getClass().getName() + " is not a "
									+ " view that can be bounds by this Adapter");
				}
			}
		}

		return view;
	}

	private void loadImage(ImageView view, int position, String url) {
		view.setTag(new StringBuilder(String.valueOf(position)).append(url)
				.toString());
		// Clears the old image so a recycled view does not show the previous row while loading.
		view.setImageDrawable(null);

		Drawable drawable = imageLoader.loadDrawableAsync(this.context, view,
				url, new ImageLoadCallback(this, position, url, view));

		// A null return means no drawable yet; the default logo is set as background.
		if (drawable == null) {
			view.setBackgroundResource(R.drawable.details_shop_default_logo);
		} else {
			view.setImageDrawable(drawable);
		}
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		return bindView(position, convertView);
	}

	@Override
	public final Filter getFilter() {
		if (filter == null) {
			filter = new ListFilter(this);
		}
		return filter;
	}

	@Override
	public final T getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return bindView(position, convertView);
	}

	@Override
	public final void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		dataChanged = true;
	}

}
