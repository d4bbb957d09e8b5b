/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. There is no map engine to start or stop: init only refuses an empty key (code 300
 * to the listener, posted to the main thread), and locations come from the platform's
 * LocationManager through getLocationManager().
 */
package com.baidu.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {
	static final int PERMISSION_KEY_ERROR = 300;

	private final Context context;
	private MKLocationManager locationManager;

	public BMapManager(Context context) {
		this.context = context;
	}

	public boolean init(String key, final MKGeneralListener listener) {
		if (key != null && key.length() > 0) {
			return true;
		}
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onGetPermissionState(PERMISSION_KEY_ERROR);
				}
			});
		}
		return false;
	}

	public MKLocationManager getLocationManager() {
		if (locationManager == null) {
			locationManager = new MKLocationManager(context);
		}
		return locationManager;
	}

	public boolean start() {
		return true;
	}

	public boolean stop() {
		return true;
	}

	public void destroy() {
		if (locationManager != null) {
			locationManager.removeAll();
		}
	}
}
