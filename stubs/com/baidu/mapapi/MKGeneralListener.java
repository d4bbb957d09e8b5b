/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. Receives the map manager's state reports.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int code);

	/** 300: the key was refused. */
	void onGetPermissionState(int code);
}
