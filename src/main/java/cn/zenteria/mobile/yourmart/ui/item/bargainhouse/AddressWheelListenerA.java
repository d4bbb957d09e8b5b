/*
 * Implements WheelListener with no overridden methods; it only keeps a reference to
 * AddressActivity.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.yourmart.wheel.WheelListener;

final class AddressWheelListenerA implements WheelListener {
	private AddressActivity activity;
	
	AddressWheelListenerA(AddressActivity activity){
		this.activity = activity;
	}
}
