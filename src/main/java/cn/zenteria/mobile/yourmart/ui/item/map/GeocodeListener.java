/*
 * Receives reverse-geocoding results for the activity's search object and copies the resolved
 * address into activity.currentAddress. The navigate button needs that address as the route start.
 * Only onGetAddrResult acts; every other search callback here is empty.
 */
package cn.zenteria.mobile.yourmart.ui.item.map;

import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

/**
 * 地址解析
 */
final class GeocodeListener implements MKSearchListener {

	private ShopMapLoctionActivity activity;

	GeocodeListener(ShopMapLoctionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo res, int error) {
		// Success means error code 0 with a non-null result. Any other code, or a null result,
		// leaves currentAddress unchanged and shows a long toast saying that locating failed.
		if (error == 0 && res != null) {
			String str = "onGetAddrResult.res:" + res.geoPt.toString();
			activity.currentAddress = res.strAddr;
		} else {
			Log.i("GPS","55555");
			Toast.makeText(activity, "获取当前位置失败!请在室外或区域宽阔的地方使用.",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {

	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {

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

	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult arg0, int arg1) {

	}

}
