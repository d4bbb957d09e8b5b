/*
 * Turns the first location fix into the activity's currentLocation and starts a reverse geocode
 * for that point.
 */
package cn.zenteria.mobile.yourmart.ui.item.map;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;

/**
 * 获取当前位置经纬度
 */
final class LocationUpdateListener implements LocationListener {

	private ShopMapLoctionActivity activity;

	LocationUpdateListener(ShopMapLoctionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location arg0) {
		// Once currentLocation is set, later fixes are ignored, so only the first fix is geocoded.
		// Degrees become microdegrees: 28.5 becomes 28500000.
		if (arg0 != null && (activity.currentLocation == null)) {
			activity.currentLocation = new GeoPoint(
					(int) (arg0.getLatitude() * 1E6),
					(int) (arg0.getLongitude() * 1E6));
			activity.search.reverseGeocode(activity.currentLocation);
		}
	}
}
