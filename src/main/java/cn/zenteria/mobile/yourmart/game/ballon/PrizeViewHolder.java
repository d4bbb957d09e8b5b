/*
 * Caches a prize cell's balloon image, prize image and text views so recycled cells skip
 * findViewById.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.widget.ImageView;
import android.widget.TextView;

final class PrizeViewHolder {
	private PrizeGridAdapter adapter;
	ImageView ballonImage=null;
	ImageView prizeImage=null;
	TextView prizeText=null;
	
	PrizeViewHolder(PrizeGridAdapter adapter){
		this.adapter=adapter;
	}

}
