/*
 * Click listener whose onClick does nothing, so views that use it take taps without any action.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;
import android.view.View.OnClickListener;

final class EmptyClickListener implements OnClickListener {
	private MyEraActivity activity;

	EmptyClickListener(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
