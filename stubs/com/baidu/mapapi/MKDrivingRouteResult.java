/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), written from the app's calls; it does no
 * network work. The answer to a driving search: the resolved start and end and one plan of one route.
 */
package com.baidu.mapapi;

import java.util.ArrayList;
import java.util.List;

public class MKDrivingRouteResult {
	private final MKPlanNode start;
	private final List<MKRoutePlan> plans = new ArrayList<MKRoutePlan>();
	private final MKRouteAddrResult addrResult = new MKRouteAddrResult();

	MKDrivingRouteResult(MKPlanNode start, MKPlanNode end) {
		this.start = start;
		plans.add(new MKRoutePlan(new MKRoute(start.pt, end.pt)));
	}

	public MKPlanNode getStart() {
		return start;
	}

	public MKRoutePlan getPlan(int index) {
		return plans.get(index);
	}

	public MKRouteAddrResult getAddrResult() {
		return addrResult;
	}
}
