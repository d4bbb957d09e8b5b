/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work and holds no map data. Answers are computed from the request and posted to the
 * main thread's listener:
 * - reverseGeocode(pt): error 0 with strAddr = the point in degrees, "lat,lon" (6 decimals).
 * - drivingSearch: each node is placed by its pt, else by a name written as "lat,lon" in degrees
 *   (as reverseGeocode words it); with both ends placed, error 0 and one plan of one straight
 *   route between them (MKRoute.getDistance() = great-circle metres); otherwise NOT_FOUND and a
 *   null result, since a stand-in with no gazetteer cannot place a street address.
 */
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MKSearch {
	private static final int NOT_FOUND = 100;
	private static final Pattern DEGREES = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

	private final Handler handler = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return listener != null;
	}

	public int reverseGeocode(GeoPoint pt) {
		final MKAddrInfo info;
		if (pt == null) {
			info = null;
		} else {
			info = new MKAddrInfo();
			info.geoPt = pt;
			info.strAddr = String.format(Locale.US, "%.6f,%.6f", pt.getLatitudeE6() / 1E6, pt.getLongitudeE6() / 1E6);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetAddrResult(info, info != null ? 0 : NOT_FOUND);
			}
		});
		return 0;
	}

	public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		MKPlanNode from = place(start);
		MKPlanNode to = place(end);
		final MKDrivingRouteResult result = from != null && to != null ? new MKDrivingRouteResult(from, to) : null;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetDrivingRouteResult(result, result != null ? 0 : NOT_FOUND);
			}
		});
		return 0;
	}

	/** A copy of the node with its point set, or null when the node cannot be placed. */
	private static MKPlanNode place(MKPlanNode node) {
		if (node == null) {
			return null;
		}
		GeoPoint pt = node.pt;
		if (pt == null && node.name != null) {
			Matcher m = DEGREES.matcher(node.name);
			if (m.matches()) {
				pt = new GeoPoint((int) Math.round(Double.parseDouble(m.group(1)) * 1E6),
						(int) Math.round(Double.parseDouble(m.group(2)) * 1E6));
			}
		}
		if (pt == null) {
			return null;
		}
		MKPlanNode placed = new MKPlanNode();
		placed.name = node.name;
		placed.pt = pt;
		return placed;
	}
}
