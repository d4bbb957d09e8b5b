/*
 * Caches the radio button and check image of one mall row so a recycled row is filled without new
 * lookups.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.widget.ImageView;
import android.widget.RadioButton;

/**
 * 存储 分类item的组件对象
 * 
 */
final class MallViewHolder {

	@SuppressWarnings("unused")

	private MallAdapter adapter = null;

	RadioButton radioButton = null;
	ImageView imageView = null;

	MallViewHolder(MallAdapter adapter) {
		super();
		this.adapter = adapter;
		radioButton = null;
		imageView = null;
	}

}
