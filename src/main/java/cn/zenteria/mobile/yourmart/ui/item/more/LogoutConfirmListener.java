/*
 * Logs the member out on the setting screen. It clears the member-card cache, shows a toast,
 * switches the menu button to the login shape, closes the dialog, and sets memberInfo to null.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.DialogInterface;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.R;

final class LogoutConfirmListener 
	implements DialogInterface.OnClickListener {
	
	private AppSettingActivity activity;

	LogoutConfirmListener(AppSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int paramInt) {
		activity.memberCardHelper.clearCache();
		Toast.makeText(activity, "注销成功", Toast.LENGTH_SHORT).show();
		activity.menuButton.setBackgroundResource(R.drawable.shape_button_login);
		dialog.dismiss();
		activity.memberInfo = null;
	}
}
