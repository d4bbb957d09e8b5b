/*
 * Toggles the region picker in AddressActivity. Opening shows the wheel panel, starts a
 * DivisionLoadTask with one empty-string argument and swaps the hint for the region text; closing
 * only hides the panel.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

final class AddressToggleListener implements View.OnClickListener {
	private AddressActivity activity;

	AddressToggleListener(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// initialized is true while the wheel panel is closed.
		if(activity.initialized){
			activity.wheelContainer.setVisibility(View.VISIBLE);
			new DivisionLoadTask(activity).execute(new String[] { "" });
			activity.regionText.setVisibility(View.VISIBLE);
			activity.regionHint.setVisibility(View.GONE);
			// Cleared last, so the next click takes the closing branch.
			activity.initialized = false;
		}else{
			activity.initialized = true;
			activity.wheelContainer.setVisibility(View.GONE);
		}
	}
}
