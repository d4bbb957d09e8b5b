package cn.zenteria.mobile.yourmart.adapter;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

final class ShopCarHolder {

	private ShopCarEditAdapter owner;

	ImageView image;

	TextView title;

	TextView subtitle;

	ImageButton deleteButton;

	Button decreaseButton;

	Button increaseButton;

	Button confirmButton;

	/**
	 * View references for one ShopCarEditAdapter row; every field starts null and the owner is
	 * only stored.
	 */
	ShopCarHolder(ShopCarEditAdapter owner) {
		this.owner = owner;
		this.image = null;
		this.deleteButton = null;
		this.title = null;
		this.subtitle = null;
		this.decreaseButton = null;
		this.increaseButton = null;
		this.confirmButton = null;
	}
}
