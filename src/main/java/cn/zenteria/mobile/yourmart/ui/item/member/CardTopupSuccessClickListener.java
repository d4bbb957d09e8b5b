/*
 * Click listener that passes every click, whatever view was clicked, to the top-up success
 * activity's goBack method.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;

final class CardTopupSuccessClickListener implements View.OnClickListener {
	private CardTopupSuccessActivity activity;

	CardTopupSuccessClickListener(CardTopupSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();
	}
}
