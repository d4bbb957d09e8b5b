/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. Moves a MapView's centre and zoom level (no animation).
 */
package com.baidu.mapapi;

public class MapController {
	private final MapView view;

	MapController(MapView view) {
		this.view = view;
	}

	public int setZoom(int zoom) {
		view.zoom = Math.max(1, Math.min(zoom, 20));
		view.invalidate();
		return view.zoom;
	}

	public void setCenter(GeoPoint point) {
		if (point != null) {
			view.center = point;
			view.invalidate();
		}
	}

	public void animateTo(GeoPoint point) {
		setCenter(point);
	}
}
