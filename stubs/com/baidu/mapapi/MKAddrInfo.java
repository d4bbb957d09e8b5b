/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. The answer to a reverse geocode.
 */
package com.baidu.mapapi;

public class MKAddrInfo {
	public GeoPoint geoPt;
	public String strAddr;
}
