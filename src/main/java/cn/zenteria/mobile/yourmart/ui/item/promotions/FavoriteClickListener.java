/*
 * Favourites the shown promotion. A user without a card type is sent to LoginActivity. A member
 * gets a FavoriteTask that posts member id, promotion id and type "ACTIVITY", and the loading
 * indicator is shown until that task finishes.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.database.column.UpdateColumn;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;

final class FavoriteClickListener implements OnClickListener {

	private PromotionInfoActivity activity;

	FavoriteClickListener(PromotionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// A null or empty cardType counts as not logged in, so no request is made.
		if (activity.cardType == null || "".equals(activity.cardType)) {
			Intent intent = new Intent();
			intent.setClass(activity, LoginActivity.class);
			activity.startActivity(intent);
		} else {
			activity.showLoading();
			new FavoriteTask(activity)
					.execute(new String[] { activity.memberId,
							activity.activityInfo.getId(), "ACTIVITY" });
			// The favourites' sync time is forgotten, so the next favourites sync fetches all.
			activity.activityService
					.clearData(
							UpdateColumn.DataSource.FAVORITE_SALES_TIME,
							null, null);
		}
	}

}
