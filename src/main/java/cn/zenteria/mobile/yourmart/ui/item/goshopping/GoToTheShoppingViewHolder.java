/*
 * Holds the views of one MallAdapter row: an image and three text fields, which stay null until
 * the adapter assigns them.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.widget.ImageView;
import android.widget.TextView;

final class GoToTheShoppingViewHolder {

	ImageView imageView;

	TextView firstTextView;

	TextView secondTextView;

	TextView thirdTextView;

	private MallAdapter adapter;

	GoToTheShoppingViewHolder(MallAdapter adapter) {
		this.adapter = adapter;
		imageView = null;
		firstTextView = null;
		secondTextView = null;
		thirdTextView = null;
	}
}
