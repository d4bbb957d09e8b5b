/*
 * Loads the top-level divisions for AddressActivity off the UI thread and fills its province list.
 * onPreExecute shows the loading indicator. onPostExecute hides it and clears activity.provinces.
 * If the list is non-empty, it rebuilds provinceNames in the same order as provinces, shows the
 * province wheel, and calls onProvinceChanged.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.remote.response.entity.DivisionInfo;

import java.util.List;

final class DivisionLoadTask extends AsyncTask {

	private AddressActivity activity;

	DivisionLoadTask(AddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		List<DivisionInfo> result = null;
		try {
			result = activity.addressService.loadTopDivisions();
		} catch (Exception e) {
			// On any exception result stays null, so onPostExecute only clears provinces and
			// leaves provinceNames and the wheel as they were.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}

	@Override
	protected void onPostExecute(Object result) {
		List<DivisionInfo> divisions = (List<DivisionInfo>) result;
		super.onPostExecute(divisions);
		activity.hideLoading();
		activity.provinces.clear();
		if (divisions != null && divisions.size() > 0) {
			activity.provinceNames = new String[divisions.size()];
			for (int i = 0; i < divisions.size(); i++) {
				DivisionInfo division = divisions.get(i);
				activity.provinceNames[i] = division.getName();
				activity.provinces.add(division);
			}
			AddressActivity.showProvinceWheel(activity);
			// Loads the cities of the province now shown.
			AddressActivity.onProvinceChanged(activity);
		}
	}

}
