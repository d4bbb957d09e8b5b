/*
 * Opens the detail screen for the clicked order. The order is read from the list's own adapter
 * rather than an activity field, so it always matches what is displayed. The screen is started for
 * a result with request code 2, so OrderActivity receives its outcome in onActivityResult under
 * that code.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfoList;

final class OrderListItemClickListener implements AdapterView.OnItemClickListener {
	private OrderActivity activity;

	OrderListItemClickListener(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		OrderInfoList data = (OrderInfoList) parent.getAdapter().getItem(position);
		Intent intent = new Intent(activity, OrderDetailActivity.class);
		intent.putExtra("id", data.getId());
		activity.startActivityForResult(intent, 2);
	}
}
