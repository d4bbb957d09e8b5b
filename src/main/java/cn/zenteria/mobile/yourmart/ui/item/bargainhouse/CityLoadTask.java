/*
 * Runs the division lookup off the main thread, then refills the activity's city data on the main
 * thread. The activity owns cities, cityNames and districtNames. This task writes those fields and
 * then calls the static wheel methods that read them, so the arrays must be filled before those
 * calls. A successful load goes on to a district load through onCityChanged, so one call can lead
 * to two lookups.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.remote.response.entity.DivisionInfo;

import java.util.List;

/**
 * Loads the sub-divisions of params[0] and rebuilds the city chooser from them.
 */
final class CityLoadTask extends AsyncTask {
	private AddressActivity addressActivity;

	CityLoadTask(AddressActivity addressActivity) {
		this.addressActivity = addressActivity;
	}

	/**
	 * Passes the String array on as it is; only its first element is used.
	 */
	@Override
	protected final Object doInBackground(Object... params) {
		String[] paramArray = (String[]) params;
		return this.fetchDivisions(paramArray);
	}

	private List<DivisionInfo> fetchDivisions(String... params) {
		List<DivisionInfo> divisions = null;
		try {
			// Any exception is logged and yields null, which is handled like an empty list.
			divisions = this.addressActivity.addressService.loadChildDivisions(params[0]);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return divisions;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		List<DivisionInfo> divisions = (List<DivisionInfo>) result;
		super.onPostExecute(divisions);
		DivisionInfo division;
		int count = 0;
		// Cleared first so that no cities from an earlier parent remain.
		this.addressActivity.cities.clear();
		if (divisions != null && divisions.size() > 0) {
			// For three divisions, cityNames gets length 3 and cities gets three entries, indexes
			// 0 to 2 in the response order.
			count = divisions.size();
			// cityNames and cities are filled at the same index so a chosen name maps to its
			// DivisionInfo.
			this.addressActivity.cityNames = new String[count];
			for (int k = 0; k < count; k++) {
				division = divisions.get(k);
				this.addressActivity.cityNames[k] = division.getName();
				this.addressActivity.cities.add(division);
			}
			AddressActivity.showCityWheel(this.addressActivity);
			// Loads the districts of the city now shown.
			AddressActivity.onCityChanged(this.addressActivity);
		} else {
			// With no results both choosers get a one-entry placeholder, and districts are reset
			// because no city exists.
			this.addressActivity.cityNames = new String[]{""};
			// The placeholder is assigned before showCityWheel runs, because the wheel reads
			// cityNames when it is built.
			AddressActivity.showCityWheel(this.addressActivity);
			this.addressActivity.districtNames = new String[]{""};
			AddressActivity.showDistrictWheel(this.addressActivity);
		}
	}
}
