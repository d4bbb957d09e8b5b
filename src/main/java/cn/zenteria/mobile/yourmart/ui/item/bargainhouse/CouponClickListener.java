/*
 * Opens the special-ticket detail screen for the tapped coupon row, handing the row's ticket
 * object to that screen through the intent.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

final class CouponClickListener implements View.OnClickListener {
	private CouponActivity couponActivity;

	CouponClickListener(CouponActivity couponActivity) {
		this.couponActivity = couponActivity;
	}

	@Override
	public final void onClick(View arg0) {
		Intent intent = new Intent();
		// Each row must carry its TicketInfo as its tag. That object is passed on under the "info"
		// extra.
		TicketInfo info = (TicketInfo) arg0.getTag();
		// For this putExtra call to compile, TicketInfo must be Serializable or Parcelable. A row
		// without a tag sends a null extra.
		intent.putExtra("info", info);
		intent.setClass(this.couponActivity, SpecialTicketDetailActivity.class);
		this.couponActivity.startActivity(intent);
	}
}
