/*
 * Switches the new member card screen back to its card layout without any loading. It hides the
 * form scroll, shows the card layout, marks the member card tab active and sets the coupon tab to
 * normal.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;

import cn.zenteria.mobile.yourmart.R;

final class MemberCardNewHideListener implements View.OnClickListener {
	private MemberCardNewActivity activity;

	MemberCardNewHideListener(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.formScroll.setVisibility(View.GONE);
		activity.cardLayout.setVisibility(View.VISIBLE);
		activity.memberCardTab.setBackgroundResource(R.drawable.member_card_tab_active);
		activity.couponTab.setBackgroundResource(R.drawable.coupon_tab_normal);
	}
}
