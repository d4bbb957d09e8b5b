/*
 * Header back button on the bargain page; it only delegates to the base activity's goBack.
 */
package cn.zenteria.mobile.yourmart.ui.item.special;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 后退按钮点击事件
 *
 */
final class SpecialBackClickListener implements OnClickListener { 

	private SpecialActivity activity;

	public SpecialBackClickListener(SpecialActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();
	}
}
