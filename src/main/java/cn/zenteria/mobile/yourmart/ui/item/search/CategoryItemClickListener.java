/*
 * Reacts to a tap in the category grid by toggling that row's check and redrawing the grid, then
 * copies the chosen category's id and name to the filter screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.remote.response.entity.CategorySearchData;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	private CategorySearchActivity activity;

	CategoryItemClickListener(
			CategorySearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.categoryAdapter.toggleSelection(position);
		// The redraw must follow the toggle so the previously checked row loses its mark.
		activity.categoryAdapter.notifyDataSetChanged();
		// Keeps the checked item's id and name for the search listeners to send; unchecking clears them.
		boolean checked = activity.categoryAdapter.selectedPosition == position;
		activity.brandCategoryCode = checked ? ((CategorySearchData) activity.categoryAdapter.getItem(position))
				.getId() : null;
		activity.brandName = checked ? ((CategorySearchData) activity.categoryAdapter.getItem(position))
				.getName() : null;

	}
}
