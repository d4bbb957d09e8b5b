package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class AddressToggleListener implements View.OnClickListener {
	private AddressActivity activity;

	AddressToggleListener(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if(activity.listVisible){
			activity.searchLayout.setVisibility(View.VISIBLE);
			new DivisionLoadTask(activity).execute(new String[] { "" });
			activity.addressText.setVisibility(View.VISIBLE);
			activity.wheelContainer.setVisibility(View.GONE);
			activity.listVisible = false;
		}else{
			activity.listVisible = true;
			activity.searchLayout.setVisibility(View.GONE);
		}
	}
}
