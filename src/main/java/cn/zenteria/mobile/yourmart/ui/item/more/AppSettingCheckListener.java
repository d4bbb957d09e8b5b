/*
 * Swaps the email toggle's background between the on and off shapes whenever its checked state
 * changes; nothing is stored or sent, only the look changes.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.widget.CompoundButton;

import cn.zenteria.mobile.yourmart.R;

final class AppSettingCheckListener 
	implements CompoundButton.OnCheckedChangeListener {
	
	private AppSettingActivity activity;

	AppSettingCheckListener(AppSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, 
			boolean enable) {
		activity.emailToggle
				.setBackgroundResource(enable ? R.drawable.shape_toggle_on
						: R.drawable.shape_toggle_off);
	}
}
