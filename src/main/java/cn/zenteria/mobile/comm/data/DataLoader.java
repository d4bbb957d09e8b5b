/*
 * Base adapter over a list owned by the caller: the count and the items are read from the list on
 * every call, and an item's id is just its position. The list is kept by reference, so changes to
 * it show once notifyDataSetChanged is called.
 */
package cn.zenteria.mobile.comm.data;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表数据适配器基类：持有数据列表，子类负责生成每一行的视图
 */
public abstract class DataLoader<T> extends BaseAdapter {

	protected final Context context;

	protected final List<T> items;

	protected DataLoader(Context context, List<T> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
