/*
 * Filter for CatelogListAdapter that narrows its visible items by a case-insensitive prefix on
 * each item's toString text. performFiltering snapshots the full list once into allItems under the
 * adapter's lock, and publishResults swaps the adapter's items for the result.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

//--------------------------------------  ListFilter  --------------------------------------//

final class ListFilter extends Filter {
	
	private CatelogListAdapter adapter = null;
	
	ListFilter(CatelogListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected final FilterResults performFiltering(CharSequence prefix) {

		FilterResults filterResults = new FilterResults();

		// The first call copies the current items, and later filters always start from this copy.
		if (adapter.allItems == null) {
			synchronized (adapter.lock) {
				adapter.allItems = new ArrayList<Object>(adapter.items);
			}
		}

		if (prefix == null || prefix.length() == 0) {
			synchronized (adapter.lock) {
				ArrayList<Object> list = new ArrayList<Object>(adapter.allItems);
				filterResults.values = list;
				filterResults.count = list.size();
			}
		} else {

			String prefixString = prefix.toString().toLowerCase();

			ArrayList<Object> allItems = adapter.allItems;
			final int count = allItems.size();

			// 整体或任一单词以前缀开头即匹配
			final ArrayList<Object> newItems = new ArrayList<Object>(count);
			for (int i = 0; i < count; i++) {

				final Object item = allItems.get(i);
				final String valueText = item.toString().toLowerCase();

				// E.g. prefix "Ap" keeps "green apple": the whole text fails but the word "apple"
				// matches; each item is added at most once.
				if (valueText.startsWith(prefixString)) {
					newItems.add(item);
				} else {
					final String[] words = valueText.split(" ");
					final int wordCount = words.length;

					for (int k = 0; k < wordCount; k++) {
						if (words[k].startsWith(prefixString)) {
							newItems.add(item);
							break;
						}
					}
				}

			}

			filterResults.values = newItems;
			filterResults.count = newItems.size();
		}

		return filterResults;
	}

	@Override
	protected final void publishResults(CharSequence constraint,FilterResults results) {
		adapter.items = (List) results.values;

		// An empty result invalidates the data set instead of reporting a change.
		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}
}
