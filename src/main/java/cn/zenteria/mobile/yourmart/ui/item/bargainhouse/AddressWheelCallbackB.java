package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.yourmart.wheel.WheelCallback;

final class AddressWheelCallbackB implements WheelCallback {
	private AddressActivity activity;
	
	AddressWheelCallbackB(AddressActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onScrollingStarted() {
		activity.wheelActive = true;
	}

	@Override
	public final void onScrollingFinished() {
		activity.wheelActive = false;
		activity.areaItems = null;
		activity.wheelItems = null;
		AddressActivity.access$3400(activity);
	}
	
}
