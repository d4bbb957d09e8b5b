/*
 * Opens the detail screen for a tapped result, passing the id of the bargain at the tapped
 * position under the extra "id".
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseDetailActivity;

final class BargainItemClickListener implements AdapterView.OnItemClickListener {

	private CategorySearchResultActivity activity;

	BargainItemClickListener(CategorySearchResultActivity activity) {
	
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent i = new Intent();
		// Position indexes straight into the activity's bargains list, which the grid's adapter
		// shows in the same order.
		i.putExtra("id", activity.bargains.get(position).getId());
		i.setClass(activity, BargainHouseDetailActivity.class);
		activity.startActivity(i);
	}
}
