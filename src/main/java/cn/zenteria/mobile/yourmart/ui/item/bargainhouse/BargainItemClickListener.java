/*
 * Opens the detail screen for an item on the fine tab. The click position indexes
 * activity.fineItems, so the list's adapter must show fineItems in the same order. Only the item
 * "id" is passed.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

final class BargainItemClickListener implements AdapterView.OnItemClickListener {
	private BargainHouseActivity activity;

	BargainItemClickListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("id", ((BargainInfo) activity.fineItems.get(position)).getId());
		intent.setClass(activity, BargainHouseDetailActivity.class);
		activity.startActivity(intent);
	}
}
