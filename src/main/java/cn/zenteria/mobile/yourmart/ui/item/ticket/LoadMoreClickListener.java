/*
 * Load-more footer handler: it clears refreshEnabled so the next loader skips the server sync and
 * reads stored tickets, then starts a loader with the current displayCount.
 */
package cn.zenteria.mobile.yourmart.ui.item.ticket;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {

	private MemberTicketsDetaileActivity activity = null;

	LoadMoreClickListener(MemberTicketsDetaileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.refreshEnabled = false;
		new MemberTicketsLoader(activity).execute(activity.memberId, activity.memberToken, activity.displayCount + "");
	}
}
