/*
 * Groups the image and five text views of one RecommendAdapter row so they are looked up once. The
 * constructor stores the owner and starts every view reference at null.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 商品控件集合
 */
final class ProductHolder {

	private RecommendAdapter owner;

	ImageView image;

	TextView name;

	TextView standardPrice;

	TextView salesPrice;

	TextView currentPrice;

	TextView badge;

	ProductHolder(RecommendAdapter owner) {
		this.owner = owner;
		this.image = null;
		this.name = null;
		this.standardPrice = null;
		this.salesPrice = null;
		this.currentPrice = null;
		this.badge = null;
	}
}
