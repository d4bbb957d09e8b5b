/*
 * Opens the detail screen for an item on the gold tab. The position indexes activity.goldItems. An
 * extra "gold" marker is sent with the id, unlike the fine-tab listener, which sends only the id.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

final class GoldBargainItemClickListener implements AdapterView.OnItemClickListener {
	private BargainHouseActivity activity;

	GoldBargainItemClickListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent();
		BargainInfo bargain = (BargainInfo) activity.goldItems.get(position);
		intent.putExtra("id", bargain.getId());
		intent.putExtra("gold", "gold");
		intent.setClass(activity, BargainHouseDetailActivity.class);
		activity.startActivity(intent);
	}
}
