/*
 * Focus listener for AddressActivity that hides the activity's regionHint view when the watched
 * view gains focus; losing focus changes nothing.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class AddressFocusHideListenerA implements View.OnFocusChangeListener {

	private AddressActivity activity;

	AddressFocusHideListenerA(AddressActivity activity) {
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
