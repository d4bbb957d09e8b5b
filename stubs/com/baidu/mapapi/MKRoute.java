/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. A straight route from start to end, with its great-circle length in metres.
 */
package com.baidu.mapapi;

public class MKRoute {
	private static final double EARTH_RADIUS_METRES = 6371000.0;

	final GeoPoint start;
	final GeoPoint end;
	private final int distance;

	MKRoute(GeoPoint start, GeoPoint end) {
		this.start = start;
		this.end = end;
		double lat1 = Math.toRadians(start.getLatitudeE6() / 1E6);
		double lat2 = Math.toRadians(end.getLatitudeE6() / 1E6);
		double dLat = lat2 - lat1;
		double dLon = Math.toRadians((end.getLongitudeE6() - start.getLongitudeE6()) / 1E6);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		// This is the straight-line length between the two ends, so it is never longer than the
		// driving distance along roads that the Baidu SDK reports for a route.
		this.distance = (int) Math.round(2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(h))));
	}

	public int getDistance() {
		return distance;
	}
}
