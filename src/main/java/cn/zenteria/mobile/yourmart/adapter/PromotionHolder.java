/*
 * Holds the image, name and date views of one PromotionAdapter row; the constructor stores the
 * owner and nulls the views.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 活动列表项控件
 */
final class PromotionHolder {

	private PromotionAdapter owner;

	ImageView image;

	TextView name;

	TextView date;

	PromotionHolder(PromotionAdapter owner) {
		this.owner = owner;
		image = null;
		name = null;
		date = null;
	}
}
