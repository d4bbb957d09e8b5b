/*
 * Caches the image and two text views of one score-item row for the ScoreListAdapter that created
 * it.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 积分商品列表项的视图持有者
 */


final class ScoreViewHolder {

	private ScoreListAdapter adapter = null;
	
	ImageView image;		
	TextView name;		
	TextView price;		 
	
	ScoreViewHolder(ScoreListAdapter adapter) {
		this.adapter = adapter;
		image = null;
		name = null;
		price = null;
	}
 
}
