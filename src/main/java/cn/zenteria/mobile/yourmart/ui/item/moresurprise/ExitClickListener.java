/*
 * Click listener whose every click calls MoreSurpriseDetileActivity.goBack(), so it can serve as a
 * back button.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.view.View;
import android.view.View.OnClickListener;

final class ExitClickListener implements OnClickListener {

	private MoreSurpriseDetileActivity activity;

	ExitClickListener(MoreSurpriseDetileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.goBack();
	}

}
