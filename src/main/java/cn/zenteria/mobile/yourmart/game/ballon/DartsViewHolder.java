/*
 * Caches a darts grid row's count, price and buy-button views so recycled rows skip findViewById.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.widget.Button;
import android.widget.TextView;

final class DartsViewHolder {
	private DartsPurchaseAdapter adapter;
	TextView countText;
	TextView priceText;
	Button buyButton;
	
	DartsViewHolder(DartsPurchaseAdapter adapter){
		this.adapter=adapter;
	}

}
