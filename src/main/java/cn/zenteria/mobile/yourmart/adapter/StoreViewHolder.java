/*
 * Caches the logo and name views of one store row, with a reference to the StoreListAdapter that
 * created it.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 
 * 店铺列表项的视图持有者
 */

final class StoreViewHolder {

	private StoreListAdapter adapter = null;

	ImageView logo = null;
	TextView name = null;

	StoreViewHolder(StoreListAdapter adapter) {
		this.adapter = adapter;
		logo = null;
		name = null;
	}

}
