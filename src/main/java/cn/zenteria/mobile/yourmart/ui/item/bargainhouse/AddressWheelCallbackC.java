/*
 * When the district wheel stops, re-reads the wheel selections, looks up the selected district's
 * code, and shows province, city and district concatenated in regionText.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.yourmart.wheel.WheelCallback;

final class AddressWheelCallbackC implements WheelCallback {
	private AddressActivity activity;
	
	AddressWheelCallbackC(AddressActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onScrollingStarted() {
		
	}

	@Override
	public final void onScrollingFinished() {
		activity.readWheelSelections();
		// Skipped while callbacks A or B have cleared districtNames, or when the array is empty
		// and has no item to index.
		if(activity.districtNames != null && activity.districtNames.length > 0){
			activity.findDistrictCode(activity.districtNames[activity.districtWheel.getCurrentItem()]);
		}
		activity.regionText.setText(activity.selectedProvince + activity.selectedCity + activity.selectedDistrict);
	}
}
