/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. A candidate place for a route end.
 */
package com.baidu.mapapi;

public class MKPoiInfo {
	public String city;
	public GeoPoint pt;
}
