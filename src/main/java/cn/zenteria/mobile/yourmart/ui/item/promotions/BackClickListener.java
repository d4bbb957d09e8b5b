/*
 * Click listener for the promotion detail screen's back button; every click calls
 * PromotionInfoActivity.goBack().
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.view.View;
import android.view.View.OnClickListener;

final class BackClickListener implements OnClickListener {

	private PromotionInfoActivity activity;

	BackClickListener(PromotionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.goBack();
	}

}
