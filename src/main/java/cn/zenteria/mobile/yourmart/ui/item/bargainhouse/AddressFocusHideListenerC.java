/*
 * Focus listener for AddressActivity that sets regionHint to GONE once the view gains focus,
 * leaving it untouched on focus loss.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class AddressFocusHideListenerC implements View.OnFocusChangeListener {

	private AddressActivity activity;

	AddressFocusHideListenerC(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			// 消息提示框在获取光标的时候清除掉
			activity.regionHint.setVisibility(View.GONE);
		}
	}

}
