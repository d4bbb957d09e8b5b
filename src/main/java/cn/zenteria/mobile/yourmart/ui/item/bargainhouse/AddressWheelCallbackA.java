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
		activity.wheelItems = null;
		AddressActivity.access$3800(activity);
	}

	
	
}
