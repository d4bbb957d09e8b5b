/*
 * When a dialog button is clicked, opens the new version's download address with an ACTION_VIEW
 * intent so the system picks an app to handle it. Nothing happens while versionInfo is null.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 有版本升级点击事件
 * 
 * 
 */
final class VersionDownloadClickListener implements DialogInterface.OnClickListener {

	private VersionUpdatingActivity activity;
	
	VersionDownloadClickListener(VersionUpdatingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.versionInfo != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(activity.versionInfo.getDownloadUrl()));
			activity.startActivity(intent);
		}
	}
}
