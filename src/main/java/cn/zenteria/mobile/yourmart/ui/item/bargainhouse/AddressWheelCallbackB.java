/*
 * Handles the city wheel. submitting stays true while it scrolls; when it stops, the district
 * names are dropped before AddressActivity.onCityChanged runs.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.yourmart.wheel.WheelCallback;

final class AddressWheelCallbackB implements WheelCallback {
	private AddressActivity activity;
	
	AddressWheelCallbackB(AddressActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onScrollingStarted() {
		activity.submitting = true;
	}

	@Override
	public final void onScrollingFinished() {
		activity.submitting = false;
		// The districts belong to the old city until the new ones load.
		activity.districtNames = null;
		AddressActivity.onCityChanged(activity);
	}
	
}
