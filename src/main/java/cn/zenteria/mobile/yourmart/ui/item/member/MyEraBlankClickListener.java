package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;

/**
 * The card type row gets this listener, and its clicks do nothing.
 */
final class MyEraBlankClickListener implements View.OnClickListener {
	private MyEraActivity activity;

	MyEraBlankClickListener(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

	}
}
