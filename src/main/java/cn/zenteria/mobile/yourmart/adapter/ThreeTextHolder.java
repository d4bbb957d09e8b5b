/*
 * Caches three text views of one row for the BrandCommentAdapter that creates it; each starts
 * null.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.TextView;

/**
 * 
 * 含三个文本的列表项视图持有者
 */


final class ThreeTextHolder {

	private BrandCommentAdapter owner = null;

	TextView text1;
	TextView text2;
	TextView text3;

	ThreeTextHolder(BrandCommentAdapter owner) {
		this.owner = owner;
		text1 = null;
		text2 = null;
		text3 = null;
	}
}
