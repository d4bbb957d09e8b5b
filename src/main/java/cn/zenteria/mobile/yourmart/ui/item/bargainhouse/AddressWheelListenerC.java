/*
 * Implements WheelListener with no overridden methods; it only keeps a reference to
 * AddressActivity.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.yourmart.wheel.WheelListener;

final class AddressWheelListenerC implements WheelListener {
	private AddressActivity activity;
	
	AddressWheelListenerC(AddressActivity activity){
		this.activity = activity;
	}
}
