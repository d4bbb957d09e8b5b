/*
 * Handles route-search results for the navigate flow. Driving, transit and walking results replace
 * all map overlays with a route overlay built from the first plan, then pan to the start. A failed
 * driving search with start and end candidate POIs is searched again by coordinates. Other
 * failures show a not-found toast, and the remaining callbacks are empty.
 */
package cn.zenteria.mobile.yourmart.ui.item.map;

import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKPoiInfo;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.baidu.mapapi.RouteOverlay;
import com.baidu.mapapi.TransitOverlay;

/**
 * 路线查询
 */
final class RouteSearchListener implements MKSearchListener {

	private ShopMapLoctionActivity activity;

	RouteSearchListener(ShopMapLoctionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo arg0, int arg1) {

	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {

	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {
		if (arg1 == 0 && arg0 != null) {
			RouteOverlay routeOverlay = new RouteOverlay(activity, activity.mapView);
			// 此处仅展示一个方案作为示例
			routeOverlay.setData(arg0.getPlan(0).getRoute(0));
			// Clearing the overlays also removes the location overlay and any MallOverlay, so only
			// the route stays visible. invalidate forces a redraw before the camera animates to
			// the route start.
			activity.mapView.getOverlays().clear();
			activity.mapView.getOverlays().add(routeOverlay);
			activity.mapView.invalidate();
			activity.mapView.getController().animateTo(arg0.getStart().pt);
		} else {
			// Both candidate lists must be non-null and non-empty before get(0) is used; otherwise
			// the user gets the not-found toast.
			if (arg0 != null && arg0.getAddrResult().mStartPoiList != null
					&& !arg0.getAddrResult().mStartPoiList.isEmpty()
					&& arg0.getAddrResult().mEndPoiList != null
					&& !arg0.getAddrResult().mEndPoiList.isEmpty()) {
				// 根据起终点的首个候选POI重新检索路线
				try {
					MKPoiInfo start = arg0.getAddrResult().mStartPoiList
							.get(0);
					MKPoiInfo end = arg0.getAddrResult().mEndPoiList.get(0);
					// The new nodes are stored on the activity and searched by point plus each
					// candidate's city, so that result comes back through this method. Any
					// exception in this step is logged and shown as the same not-found toast.
					activity.startNode = new MKPlanNode();
					activity.startNode.pt = start.pt;
					activity.endNode = new MKPlanNode();
					activity.endNode.pt = end.pt;
					activity.search.drivingSearch(start.city, activity.startNode,
							end.city, activity.endNode);
				} catch (Exception e) {
					Log.i("GPS","222222");
					Toast.makeText(activity.getContext(), "抱歉,未找到结果",
							Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}
			}else{
				Log.i("GPS","111111");
				Toast.makeText(activity.getContext(), "抱歉,未找到结果",
						Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onGetPoiDetailSearchResult(int arg0, int arg1) {

	}

	@Override
	public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {

	}

	@Override
	public void onGetRGCShareUrlResult(String arg0, int arg1) {

	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {

	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult arg0, int arg1) {
		// Success is error code 0 with a result. Unlike driving and walking, a transit plan is
		// drawn whole rather than as its first route.
		if (arg1 == 0 && arg0 != null) {
			TransitOverlay routeOverlay = new TransitOverlay(activity, activity.mapView);
			// 此处仅展示一个方案作为示例
			routeOverlay.setData(arg0.getPlan(0));
			activity.mapView.getOverlays().clear();
			activity.mapView.getOverlays().add(routeOverlay);
			activity.mapView.invalidate();
			activity.mapView.getController().animateTo(arg0.getStart().pt);
		} else {
			Log.i("GPS","333333");
			Toast.makeText(activity.getContext(), "抱歉,未找到结果",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult arg0, int arg1) {
		// Works like the driving case but without the candidate-POI search; any failure goes
		// straight to the toast.
		if (arg1 == 0 && arg0 != null) {
			RouteOverlay routeOverlay = new RouteOverlay(activity, activity.mapView);
			// 此处仅展示一个方案作为示例
			routeOverlay.setData(arg0.getPlan(0).getRoute(0));
			activity.mapView.getOverlays().clear();
			activity.mapView.getOverlays().add(routeOverlay);
			activity.mapView.invalidate();
			activity.mapView.getController().animateTo(arg0.getStart().pt);
		} else {
			Log.i("GPS","444444");
			Toast.makeText(activity.getContext(), "抱歉,未找到结果",
					Toast.LENGTH_LONG).show();
		}

	}

}
