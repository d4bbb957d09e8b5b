/*
 * Switches the member card screen to its info scroll, gives both tabs selector backgrounds, shows
 * loading and starts TicketLoadTask2 with the activity's card number and member token.
 * MemberCardFrontClickListener switches back without loading. Every click starts another task.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;

import cn.zenteria.mobile.yourmart.R;

final class MemberCardRefreshClickListener implements View.OnClickListener {
	private MemberCardActivity activity;

	MemberCardRefreshClickListener(MemberCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.cardScroll.setVisibility(View.GONE);
		activity.infoScroll.setVisibility(View.VISIBLE);
		activity.memberCardTab.setBackgroundResource(R.drawable.home_tab_selector);
		activity.couponTab.setBackgroundResource(R.drawable.condition_tab_selector);
		activity.showLoading();
		new TicketLoadTask2(this.activity).execute(new String[] { this.activity.cardNo, this.activity.memberToken });
	}
}
