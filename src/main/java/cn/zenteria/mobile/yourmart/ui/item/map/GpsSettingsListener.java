/*
 * Positive-button handler for the GPS prompt: it opens the system location-source settings screen
 * so the user can enable GPS before tapping navigate again.
 */
package cn.zenteria.mobile.yourmart.ui.item.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class GpsSettingsListener implements DialogInterface.OnClickListener {

	private ShopMapLoctionActivity activity;

	GpsSettingsListener(ShopMapLoctionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent(
				Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		activity.startActivity(intent);
	}
}
