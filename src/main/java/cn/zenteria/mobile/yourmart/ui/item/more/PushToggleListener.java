/*
 * Turns push delivery on or off from the setting screen's switch. Checking it resumes push through
 * PushRegistry, and unchecking it stops the Baidu push work. Either way, the toggle's background
 * then follows the new state.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.widget.CompoundButton;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.push.PushRegistry;

import com.baidu.android.pushservice.PushManager;

final class PushToggleListener 
	implements CompoundButton.OnCheckedChangeListener {
	
	private AppSettingActivity activity;

	PushToggleListener(AppSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton,
			boolean enable) {
		if (enable) {
			PushRegistry.resumePush(activity);
		} else {
			PushManager.stopWork(activity);
		}
		activity.pushToggle
				.setBackgroundResource(enable ? R.drawable.shape_toggle_on
						: R.drawable.shape_toggle_off);
	}
}
