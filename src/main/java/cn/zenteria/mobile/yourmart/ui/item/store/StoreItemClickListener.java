/*
 * Opens StoreOrderingActivity for the tapped store, passing its StoreInfo as the "data" extra,
 * which that activity reads with getSerializableExtra.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cn.zenteria.mobile.yourmart.remote.response.entity.StoreInfo;

final class StoreItemClickListener implements OnItemClickListener {

	private StoreActivity activity;

	StoreItemClickListener(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {

		// Assumes row positions match indexes in stores, with no header rows in the list.
		StoreInfo storeInfo = activity.stores.get(position);

		// 显示商户预约界面
		Intent intent = new Intent();
		intent.putExtra("data", storeInfo);
		intent.setClass(activity, StoreOrderingActivity.class);
		activity.startActivity(intent);
	}

}
