/*
 * Item click handler for BargainHouseActivity's special list. It starts SpecialActivity with the
 * tapped sale's id and channel as extras.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.ui.item.special.SpecialActivity;

/**
 * Opens the sale page of a special row: its products come from the special channel "apptph" and
 * the sale's id.
 */
final class SpecialItemClickListener implements AdapterView.OnItemClickListener {
	private BargainHouseActivity activity;

	SpecialItemClickListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent();
		// position indexes specialItems directly, so that list must match the rows one for one,
		// with no header row in front.
		intent.putExtra("id", activity.specialItems.get(position).getId());
		intent.putExtra("consoleType", "apptph");
		intent.setClass(activity, SpecialActivity.class);
		activity.startActivity(intent);
	}
}
