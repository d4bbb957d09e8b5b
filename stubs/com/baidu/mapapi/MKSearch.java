/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work and holds no map data. Answers are computed from the request and posted to the
 * main thread's listener:
 * - reverseGeocode(pt): error 0 with strAddr = the point in degrees, "lat,lon" (6 decimals).
 * - drivingSearch: each node is placed by its pt, else by a name written as "lat,lon" in degrees
 *   (as reverseGeocode words it), else by a name of a place it knows: the malls of the stand-in
 *   world, by address or name, at their points in the mall server's seed.json (system property
 *   mallserver.dir, default stubs/server). With both ends placed, error 0 and one plan of one
 *   straight route between them (MKRoute.getDistance() = great-circle metres); otherwise
 *   NOT_FOUND and a null result.
 */
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MKSearch {
	private static final int NOT_FOUND = 100;
	private static final Pattern DEGREES = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

	private static Map<String, GeoPoint> places;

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

	/**
	 * The startCity and endCity arguments are ignored in this stub, so a node's name is placed the
	 * same way whatever city is given, whereas the Baidu SDK uses each city to look up a node that
	 * has only a name.
	 */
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
		if (pt == null && node.name != null) {
			pt = knownPlaces().get(node.name.trim());
		}
		if (pt == null) {
			return null;
		}
		MKPlanNode placed = new MKPlanNode();
		placed.name = node.name;
		placed.pt = pt;
		return placed;
	}

	/** The malls of seed.json by address and by name; empty when the file cannot be read. */
	private static synchronized Map<String, GeoPoint> knownPlaces() {
		if (places == null) {
			places = new HashMap<String, GeoPoint>();
			String seed = System.getProperty("mallserver.dir", "stubs/server") + "/seed.json";
			try (Reader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
				for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("malls")) {
					JsonObject mall = e.getAsJsonObject();
					GeoPoint pt = new GeoPoint((int) Math.round(mall.get("gpsLatitude").getAsDouble() * 1E6),
							(int) Math.round(mall.get("gpsLongitude").getAsDouble() * 1E6));
					places.put(mall.get("address").getAsString(), pt);
					places.put(mall.get("name").getAsString(), pt);
				}
			} catch (IOException | RuntimeException e) {
				// No seed file: only points and "lat,lon" names can be placed.
			}
		}
		return places;
	}
}
