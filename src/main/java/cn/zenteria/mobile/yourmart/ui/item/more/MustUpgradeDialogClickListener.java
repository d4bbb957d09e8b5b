/*
 * Handles a dialog button on the version screen. When versionInfo reports mustUpgrade as the
 * string "true", it shows a toast saying the app must be upgraded and finishes the activity.
 * Otherwise the click does nothing.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * 版本升级
 * 
 * 
 */
final class MustUpgradeDialogClickListener implements DialogInterface.OnClickListener{

	private VersionUpdatingActivity activity;
	MustUpgradeDialogClickListener (VersionUpdatingActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.versionInfo != null && activity.versionInfo.getMustUpgrade() != null) {
			if (activity.versionInfo.getMustUpgrade().equals("true")) {
				Toast.makeText(activity, "请升级应用后进入应用",
						Toast.LENGTH_SHORT).show();
				activity.finish();
			}
		}
	}

}
