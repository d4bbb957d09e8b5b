package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;
import android.view.View.OnClickListener;

final class MyEraClickListener implements OnClickListener{

	private MyEraActivity activity;
	

	/**
	 * The activity is kept, but clicks do nothing.
	 */
	MyEraClickListener(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
