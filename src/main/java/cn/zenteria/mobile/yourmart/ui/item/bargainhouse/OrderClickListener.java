/*
 * Click handler that runs MemberCheckTask with the "order" action, which opens order confirmation
 * for a logged-in member and otherwise opens login.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class OrderClickListener implements View.OnClickListener {
	private BargainHouseDetailActivity detailActivity;

	OrderClickListener(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}
	
   @Override
	public final void onClick(View v) {
		new MemberCheckTask(this.detailActivity).execute(new String[] {"order"});
    }
}
