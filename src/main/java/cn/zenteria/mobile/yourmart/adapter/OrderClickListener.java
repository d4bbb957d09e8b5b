/*
 * Order button handler that gathers the cart products marked selected into the adapter's
 * selectedProducts and opens OrderingActivity with them.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderingActivity;

import java.io.Serializable;

/**
 * 收集购物车中选中的商品并进入下单页面
 */


final class OrderClickListener implements android.view.View.OnClickListener{

	private ShopCarAdapter adapter = null;
	
	OrderClickListener(ShopCarAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v) {
		
		adapter.selectedProducts.clear();
		for(OrderProduct p : adapter.products){
			if(p.isSelect()){
				adapter.selectedProducts.add(p);
			}
		}

		if(adapter.selectedProducts != null && adapter.selectedProducts.size()>0){
			
			Intent intent = new Intent();
			intent.setClass(adapter.context, OrderingActivity.class);
			// The list must be Serializable for this cast; the activity gets it as product_list
			// with type shopcar.
			intent.putExtra("product_list", (Serializable) adapter.selectedProducts);
			intent.putExtra("type", "shopcar");
			adapter.context.startActivity(intent);
		}else{
			// With items in the cart but none selected, a toast asks the user to choose; an empty
			// cart shows nothing.
			if(adapter.size > 0){
				Toast.makeText(adapter.context, "您还没选择商品!", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
