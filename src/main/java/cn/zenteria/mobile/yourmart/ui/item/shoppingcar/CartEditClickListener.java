/*
 * Opens the cart edit screen with the currently selected cart lines, or shows a toast telling
 * whether lines exist but none is selected or the cart is empty.
 */
package cn.zenteria.mobile.yourmart.ui.item.shoppingcar;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.io.Serializable;

/**
 * 编辑按钮事件
 */
final class CartEditClickListener implements OnClickListener {

	private ShopCarActivity activity;

	CartEditClickListener(ShopCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		
		// The selection is read from the adapter that CartLoadTask installs, so this relies on a
		// load having completed.
		if(activity.adapter.getSelectedProducts()!= null && activity.adapter.getSelectedProducts().size() > 0){
			Intent intent = new Intent();
			intent.setClass(activity, ShopCarEditActivity.class);
			// The selection travels under the "list" extra, and ShopCarEditActivity reads it back
			// with getSerializableExtra; the cast assumes the list the adapter returns is
			// serializable.
			intent.putExtra("list", (Serializable)activity.adapter.getSelectedProducts());
			activity.startActivity(intent);
		}else{
			// The loaded products list separates the two cases: it is non-empty when nothing is
			// selected, and empty when the cart has no lines at all.
			if(activity.products != null && activity.products.size() > 0){
				Toast.makeText(activity, "您还没选择商品!", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(activity, "您的购物车为空，快去购物吧!", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
