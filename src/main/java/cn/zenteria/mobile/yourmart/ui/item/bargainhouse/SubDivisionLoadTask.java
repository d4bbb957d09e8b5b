/*
 * Loads the child divisions of the parent id in params[0] for AddressActivity and fills its
 * district list. onPostExecute clears districts, rebuilds districtNames in step with it, and
 * always redraws the district wheel. Unlike the province load, it shows no loading indicator.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.remote.response.entity.DivisionInfo;

import java.util.List;

final class SubDivisionLoadTask extends AsyncTask {

	private AddressActivity activity;

	SubDivisionLoadTask(AddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		List<DivisionInfo> result = null;
		try {
			result = activity.addressService
					.loadDivisionsByParent((String) params[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Object result) {
		List<DivisionInfo> subDivisions = (List<DivisionInfo>) result;
		super.onPostExecute(subDivisions);
		activity.districts.clear();
		if (subDivisions != null && subDivisions.size() > 0) {
			activity.districtNames = new String[subDivisions.size()];
			for (int i = 0; i < subDivisions.size(); i++) {
				DivisionInfo subDivision = subDivisions.get(i);
				activity.districtNames[i] = subDivision.getName();
				activity.districts.add(subDivision);
			}
		} else {
			// An empty or failed load leaves districts empty and gives the wheel one blank entry,
			// so districtNames never has zero names.
			activity.districtNames = new String[] { "" };
		}
		AddressActivity.showDistrictWheel(activity);
	}

}
