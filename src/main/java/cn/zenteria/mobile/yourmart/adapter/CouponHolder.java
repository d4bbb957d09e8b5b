/*
 * Holds the views of one coupon row. The fields stay null until code in this package sets them,
 * and owner records the CouponAdapter.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 优惠券列表项的视图持有者
 */
final class CouponHolder {

	private CouponAdapter owner;

	ImageView background;
	TextView ticketName;
	TextView ticketNo;
	TextView salePrice;
	TextView discountPrice;
	TextView validDate;
	TextView ruleText;

	CouponHolder(CouponAdapter owner) {
		this.owner = owner;
	}
}
