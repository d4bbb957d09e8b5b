/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. Candidate places for the two ends of a route search that could not place them.
 */
package com.baidu.mapapi;

import java.util.ArrayList;
import java.util.List;

public class MKRouteAddrResult {
	public List<MKPoiInfo> mStartPoiList = new ArrayList<MKPoiInfo>();
	public List<MKPoiInfo> mEndPoiList = new ArrayList<MKPoiInfo>();
}
