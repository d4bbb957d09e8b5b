/*
 * Caches the three image views and three name views of one three-brand row so each row's views are
 * looked up only once.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

//子对象holder 图片 名称
final class BrandChildHolder{
	ImageView firstImage;
	ImageView secondImage;
	ImageView thirdImage;
	TextView firstName;
	TextView secondName;
	TextView thirdName;
}
