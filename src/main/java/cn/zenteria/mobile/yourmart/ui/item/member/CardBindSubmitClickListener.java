/*
 * Click handler that starts a new CardBindSendCodeTask for CardBindSecondActivity on each tap, so
 * repeated taps start separate tasks.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;
import android.view.View.OnClickListener;

final class CardBindSubmitClickListener implements OnClickListener {
	private CardBindSecondActivity activity;

	CardBindSubmitClickListener(CardBindSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new CardBindSendCodeTask(activity).execute(new Void[0]);
	}
}
