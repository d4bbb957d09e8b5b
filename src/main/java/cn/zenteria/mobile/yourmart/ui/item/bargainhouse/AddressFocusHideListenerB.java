/*
 * Focus listener for AddressActivity that hides regionHint whenever its view gains focus and does
 * nothing when focus is lost.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class AddressFocusHideListenerB implements View.OnFocusChangeListener {

	private AddressActivity activity;

	AddressFocusHideListenerB(AddressActivity activity) {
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
