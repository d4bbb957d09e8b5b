/*
 * Records the tapped row index and refreshes the list so the selection mark moves to that row. The
 * index is kept in two places, the activity's selectedIndex and the adapter, and both are set
 * together here so they agree.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;
import android.widget.AdapterView;

/**
 * Marks the tapped address row as the selected one.
 */
final class AddressItemClickListener implements AdapterView.OnItemClickListener {

	private AddressManageActivity activity;

	AddressItemClickListener(AddressManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedIndex = position;
		activity.addressAdapter.setSelectedPosition(position);
		activity.addressAdapter.notifyDataSetChanged();
	}
}
