/*
 * Click handler that closes the second card-binding screen by calling the activity's goBack.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;
import android.view.View.OnClickListener;

final class CardBindSecondCloseClickListener implements OnClickListener {
	private CardBindSecondActivity activity;

	CardBindSecondCloseClickListener(CardBindSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();
	}
}
