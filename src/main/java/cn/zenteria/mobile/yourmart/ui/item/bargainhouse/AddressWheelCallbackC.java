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
		activity.refreshSelection();
		if(activity.wheelItems != null && activity.wheelItems.length > 0){
			activity.selectWheelItem(activity.wheelItems[activity.wheelPicker.getCurrentItem()]);
		}
		activity.addressText.setText(activity.provinceName + activity.cityName + activity.districtName);
	}
}
