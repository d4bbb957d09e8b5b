/*
 * Caches the icon and four text views of one row built by ReceiverAdapter, which it keeps a
 * reference to; every view starts null.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 带图片的列表项视图持有者
 */


final class ItemViewHolder {
	
	private ReceiverAdapter owner = null;
	
	ImageView icon;		 
	TextView title;		
	TextView subtitle;	
	TextView price;		
	TextView detail;	
	
	ItemViewHolder(ReceiverAdapter owner) {
		this.owner = owner;
		icon = null;
		title = null;
		subtitle = null;
		price = null;
		detail = null;
	} 
}
