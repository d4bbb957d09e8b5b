/*
 * Caches the icon, five text views and the button of one product row built by OrderLineAdapter,
 * which it keeps a reference to; all start null.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 商品列表项的视图持有者
 */


final class ProductViewHolder {

	private OrderLineAdapter adapter = null;
	
	ImageView icon;				
	TextView title;		
	TextView subtitle;	
	TextView price;		
	TextView stock;		 
	TextView score;      
	Button button;       
	
	ProductViewHolder(OrderLineAdapter adapter) {
		this.adapter = adapter;
		icon = null;
		title = null;
		subtitle = null;
		price = null;
		stock = null;
		score = null;
		button = null;
	} 
}
