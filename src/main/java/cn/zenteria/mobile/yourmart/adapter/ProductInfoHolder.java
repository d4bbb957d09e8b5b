/*
 * Caches one row's image and five text views so each is looked up once.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ProductInfoHolder {

	ImageView image = null;
	
	TextView name = null;	
	TextView price = null;		
	TextView count = null;	 
	
	TextView unit = null;          
	TextView total = null;
}
