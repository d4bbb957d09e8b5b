/*
 * Handles the upgrade dialog's positive button by opening the stored version's download URL with
 * an ACTION_VIEW intent and then finishing the splash screen; when no versionInfo is recorded it
 * does nothing.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.zenteria.mobile.yourmart.remote.response.entity.VersionInfo;

final class DownloadClickListener implements DialogInterface.OnClickListener{

	private SplashActivity activity = null;
	
	DownloadClickListener(SplashActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		// 打开新版本的下载地址
		VersionInfo info = activity.versionInfo;
		if(info!=null){
			String url = info.getDownloadUrl();
			
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(intent);   
			activity.finish();
		}

	}
}
