/*
 * Plain field bundle caching one list row's image and five text views so they need not be found
 * again.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表项的视图持有者
 */

final class DetailViewHolder {

	ImageView image = null; // 图像

	TextView name = null; // 名
	TextView price = null; // 价格
	TextView count = null;

	TextView unit = null;
	TextView total = null;

}
