/*
 * Click handler that runs MemberCheckTask with the "favorite" action, which adds the item to
 * favorites for a logged-in member and otherwise opens login.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class FavoriteClickListener implements View.OnClickListener {
	private BargainHouseDetailActivity detailActivity;

	FavoriteClickListener(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}
	
   @Override
	public final void onClick(View v) {
		new MemberCheckTask(this.detailActivity).execute(new String[] {"favorite"});
    }
}
