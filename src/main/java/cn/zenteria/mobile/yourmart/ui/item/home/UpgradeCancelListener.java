/*
 * Handles the upgrade dialog's negative button: a mandatory upgrade toasts and closes the splash
 * screen, otherwise the app continues to the menu activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.DialogInterface;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.remote.response.entity.VersionInfo;

final class UpgradeCancelListener implements DialogInterface.OnClickListener{

	private SplashActivity activity = null;
	
	UpgradeCancelListener(SplashActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		VersionInfo info = activity.versionInfo;
		if(info!=null){
			// Only the exact string "true" forces the upgrade; null or any other value lets the
			// user skip it.
			if(info.getMustUpgrade()!=null && info.getMustUpgrade().equals("true")){
				Toast.makeText(activity, "请升级应用后进入应用",Toast.LENGTH_SHORT).show();
				activity.finish();
				return;
			}
			
			activity.goToMenuActivity();
		}

	}
}
