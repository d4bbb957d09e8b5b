/*
 * View cache for one list row, paired with the SpecialListAdapter given to its constructor. It
 * holds a plain image, a RoundedImageView and the title, price and sales text views. Every field
 * starts null until code in this package sets it.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.ui.view.RoundedImageView;

final class RoundedImageViewHolder {

    /**
     * 拥有者
     */
    private SpecialListAdapter owner;

    RoundedImageViewHolder(SpecialListAdapter owner) {
        this.owner = owner;
    }

	/**
	 * 图片
	 */
	ImageView image = null;
	/**
	 * 标题
	 */
    TextView titleView = null;
    TextView priceView = null;
    TextView salesView = null;
	RoundedImageView roundImage = null;
}
