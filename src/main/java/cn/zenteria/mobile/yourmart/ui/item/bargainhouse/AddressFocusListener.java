/*
 * Hides AddressActivity's region wheel panel when the view it is attached to gains focus; losing
 * focus leaves the panel unchanged.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class AddressFocusListener implements View.OnFocusChangeListener {
	private AddressActivity activity;
	
	AddressFocusListener(AddressActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.wheelContainer.setVisibility(View.GONE);
		}
	}
}
