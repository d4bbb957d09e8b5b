/*
 * Shows the string stored under the message key of a handler message's data bundle as a short
 * toast on the version-update screen. Senders must put their text under that key.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 版本升级信息
 * 
 * 
 */
final class VersionUpdatingHandler extends Handler {

	private VersionUpdatingActivity activity;

	VersionUpdatingHandler(VersionUpdatingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		if (bundle != null) {
			Toast.makeText(activity, bundle.getString("message"),
					Toast.LENGTH_SHORT).show();
		}
	}
}
