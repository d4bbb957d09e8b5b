/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. Receives the fixes that MKLocationManager hands on from the platform.
 */
package com.baidu.mapapi;

import android.location.Location;

public interface LocationListener {
	void onLocationChanged(Location location);
}
