/*
 * Handles the province wheel coming to rest: it drops the stored district names and then calls
 * AddressActivity.onProvinceChanged.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.yourmart.wheel.WheelCallback;

final class AddressWheelCallbackA implements WheelCallback {
	private AddressActivity activity;
	
	AddressWheelCallbackA(AddressActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onScrollingStarted() {
		
	}

	@Override
	public final void onScrollingFinished() {
		// The districts belong to the old province until the new ones load.
		activity.districtNames = null;
		AddressActivity.onProvinceChanged(activity);
	}

	
	
}
