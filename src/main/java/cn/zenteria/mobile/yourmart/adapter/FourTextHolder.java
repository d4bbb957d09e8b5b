/*
 * Caches four text views of one row for the MemberTicketsAdapter that creates it; every view
 * starts null until filled.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.TextView;

/**
 * 含四个文本的列表项视图持有者
 */


final class FourTextHolder {
	
	private MemberTicketsAdapter owner = null;
	
	TextView title;		
	TextView subtitle;	
	TextView price;		
	TextView detail;
	
	FourTextHolder(MemberTicketsAdapter owner) {
		this.owner = owner;
		
		title = null;
		subtitle = null;
		price = null;
		detail = null;
	} 
}
