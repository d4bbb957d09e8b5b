/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. Hands location requests on to the platform's GPS provider (the app needs
 * ACCESS_FINE_LOCATION) and passes each fix to the map listener.
 */
package com.baidu.mapapi;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class MKLocationManager {
	private final Context context;
	private final Map<LocationListener, android.location.LocationListener> forwarders =
			new HashMap<LocationListener, android.location.LocationListener>();
	private long minTimeMillis = 0;

	MKLocationManager(Context context) {
		this.context = context;
	}

	/** Sets the update interval bounds in seconds; the shorter one becomes the platform's minimum time. */
	public boolean setNotifyInternal(int maxSeconds, int minSeconds) {
		minTimeMillis = Math.min(maxSeconds, minSeconds) * 1000L;
		return true;
	}

	public void requestLocationUpdates(final LocationListener listener) {
		if (listener == null || forwarders.containsKey(listener)) {
			return;
		}
		android.location.LocationListener forwarder = new android.location.LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(location);
			}
		};
		forwarders.put(listener, forwarder);
		platform().requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMillis, 0f, forwarder,
				Looper.getMainLooper());
	}

	public void removeUpdates(LocationListener listener) {
		android.location.LocationListener forwarder = forwarders.remove(listener);
		if (forwarder != null) {
			platform().removeUpdates(forwarder);
		}
	}

	void removeAll() {
		for (android.location.LocationListener forwarder : forwarders.values()) {
			platform().removeUpdates(forwarder);
		}
		forwarders.clear();
	}

	private LocationManager platform() {
		return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}
}
