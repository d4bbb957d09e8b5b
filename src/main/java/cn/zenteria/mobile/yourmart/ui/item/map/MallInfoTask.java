/*
 * Loads one mall's details off the UI thread, then fills the activity's mall fields, centres the
 * map on the mall and adds a MallOverlay marker. onPreExecute shows the loading indicator and
 * onPostExecute hides it on every outcome. A ServiceException becomes a null result, which leaves
 * the activity's mall fields untouched.
 */
package cn.zenteria.mobile.yourmart.ui.item.map;

import android.graphics.drawable.Drawable;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import com.baidu.mapapi.GeoPoint;

final class MallInfoTask extends AsyncTask {
	private ShopMapLoctionActivity activity;

	MallInfoTask(ShopMapLoctionActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

	@Override
	protected final Object doInBackground(Object... paramVarArgs) {
		// The caller passes a String array whose first element is the mall id; any other argument
		// type makes this cast fail.
		String[] paramArrayOfString = (String[]) paramVarArgs;
		MallInfo localMallInfo;
		try {
			localMallInfo = activity.mallService.findMall(paramArrayOfString[0]);
		} catch (ServiceException e) {
			localMallInfo = null;
		}
		return localMallInfo;
	}

	@Override
	protected final void onPostExecute(Object paramObject) {
		MallInfo mallInfo = (MallInfo) paramObject;
		super.onPostExecute(mallInfo);
		activity.hideLoading();
		if (mallInfo != null) {
			activity.mallInfo = mallInfo;
			if (activity.mallInfo != null && activity.mallInfo != null) {
				activity.mallAddress = activity.mallInfo.getAddress();
				activity.titleText.setText(activity.mallName+":"+mallInfo.getAddress());
				Double longitude = null ;
				Double latitude = null;
				// Coordinates arrive as decimal strings. A null or empty value leaves its Double
				// null, and parseDouble throws on non-numeric text.
				if(mallInfo.getGpsLongitude()!=null && !mallInfo.getGpsLongitude().equals(""))
					longitude = Double.parseDouble(mallInfo.getGpsLongitude());
				if(mallInfo.getGpsLatitude()!=null && !mallInfo.getGpsLatitude().equals(""))
					latitude=Double.parseDouble(mallInfo.getGpsLatitude());
				// The map is centred and the marker added only when both coordinates parsed. For
				// example, latitude "28.5" becomes 28500000 microdegrees in the GeoPoint.
				if(longitude!=null && latitude!=null){
					activity.mallLocation = new GeoPoint((int) (latitude * 1E6),(int) (longitude * 1E6));
					activity.mapView.getController().setCenter(activity.mallLocation);
					activity.mapView.getOverlays().add(new MallOverlay(activity));
					Drawable mark = activity.getResources().getDrawable(R.drawable.ico_local2);
					mark.setBounds(0,0,mark.getIntrinsicWidth(),mark.getIntrinsicHeight());
				}
				activity.setTitle(activity.mallName);
			}

		}
	}

}
