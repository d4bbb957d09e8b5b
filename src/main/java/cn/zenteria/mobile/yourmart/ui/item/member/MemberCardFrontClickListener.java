/*
 * Switches the member card screen to its card view: it hides the info scroll, shows the card
 * scroll, marks the member card tab active and sets the coupon tab to normal.
 * MemberCardRefreshClickListener makes the opposite switch.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;

import cn.zenteria.mobile.yourmart.R;

final class MemberCardFrontClickListener implements View.OnClickListener {
	private MemberCardActivity activity;

	MemberCardFrontClickListener(MemberCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.infoScroll.setVisibility(View.GONE);
		activity.cardScroll.setVisibility(View.VISIBLE);
		activity.memberCardTab.setBackgroundResource(R.drawable.member_card_tab_active);
		activity.couponTab.setBackgroundResource(R.drawable.coupon_tab_normal);
	}
}
