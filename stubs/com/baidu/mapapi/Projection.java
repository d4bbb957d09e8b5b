/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. Maps a point to view pixels on a flat (equirectangular) map: the view's centre
 * point sits mid-view and 360 degrees span 256 * 2^zoom pixels.
 */
package com.baidu.mapapi;

import android.graphics.Point;

public class Projection {
	private final MapView view;

	Projection(MapView view) {
		this.view = view;
	}

	public Point toPixels(GeoPoint point, Point out) {
		if (out == null) {
			out = new Point();
		}
		// Latitude here scales like longitude, without the Mercator stretch of Baidu's maps.
		double pixelsPerE6 = 256.0 * (1 << view.zoom) / 360E6;
		out.x = view.getWidth() / 2
				+ (int) Math.round((point.getLongitudeE6() - view.center.getLongitudeE6()) * pixelsPerE6);
		out.y = view.getHeight() / 2
				- (int) Math.round((point.getLatitudeE6() - view.center.getLatitudeE6()) * pixelsPerE6);
		return out;
	}
}
