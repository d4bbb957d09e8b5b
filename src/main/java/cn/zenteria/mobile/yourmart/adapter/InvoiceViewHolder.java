/*
 * Caches the icon and three text views of one invoice row, linked to the InvoiceAdapter that
 * created it; all start null.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 发票列表项的视图持有者
 */


final class InvoiceViewHolder {
	
	private InvoiceAdapter adapter = null;

	ImageView icon;  
	TextView title;   
	TextView subtitle;
	TextView status;       

	InvoiceViewHolder(InvoiceAdapter adapter) {
		this.adapter = adapter;
		icon = null;
		title = null;
		subtitle = null;
		status = null;
	} 
}
