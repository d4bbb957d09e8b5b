/*
 * Switches the new member card screen to its form scroll and gives both tabs their selector
 * backgrounds. It then shows loading and starts TicketLoadTask with the card number and member
 * token that MemberCardLoadTask copied onto the activity. Each click starts a new task.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;

import cn.zenteria.mobile.yourmart.R;

final class MemberCardNewShowListener implements View.OnClickListener {
	private MemberCardNewActivity activity;

	MemberCardNewShowListener(MemberCardNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.cardLayout.setVisibility(View.GONE);
		activity.formScroll.setVisibility(View.VISIBLE);
		activity.memberCardTab.setBackgroundResource(R.drawable.home_tab_selector);
		activity.couponTab.setBackgroundResource(R.drawable.condition_tab_selector);
		this.activity.showLoading();
		new TicketLoadTask(this.activity).execute(new String[] { this.activity.cardNo, this.activity.memberToken });
	}
}
