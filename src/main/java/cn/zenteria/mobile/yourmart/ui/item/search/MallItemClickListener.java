/*
 * Reacts to a tap in the mall grid by toggling that row's check and redrawing the grid, then
 * records the chosen mall's id and name on the filter screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.remote.response.entity.CategorySearchData;

final class MallItemClickListener implements AdapterView.OnItemClickListener {

	private CategorySearchActivity activity;

	MallItemClickListener(CategorySearchActivity activity) {
	
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.mallAdapter.toggleSelection(position);
		// Must come after the toggle so the previously checked row is redrawn unchecked.
		activity.mallAdapter.notifyDataSetChanged();
		// Keeps the checked mall's id and name for the search listeners to send as extras; unchecking clears them.
		boolean checked = activity.mallAdapter.selectedPosition == position;
		activity.mallCategoryCode = checked ? ((CategorySearchData) activity.mallAdapter.getItem(position))
				.getId() : null;
		activity.mallName = checked ? ((CategorySearchData) activity.mallAdapter.getItem(position)).getName() : null;
		
	}
}
