/*
 * Holds the views of one cart row. The package-private fields start null and are assigned by code
 * in this package, and owner links the holder to its ShopCarAdapter.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 购物车列表项视图持有者
 */
final class CartItemHolder {

	private ShopCarAdapter owner;

	ImageView image = null;
	TextView name = null;
	TextView price = null;
	TextView count = null;
	TextView stock = null;
	TextView propValue1Text = null;
	TextView propValue2Text = null;
	LinearLayout propValue1Layout = null;
	LinearLayout propValue2Layout = null;
	CheckBox checkBox = null;
	TextView subtotal = null;
	TextView deleteText = null;

	CartItemHolder(ShopCarAdapter owner) {
		this.owner = owner;
	}
}
