package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.remote.response.entity.DivisionInfo;

import java.util.List;

/**
 * Loads child divisions of the given parent id; no loading indicator is shown.
 */
final class SubDivisionLoadTask extends AsyncTask {

	private AddressActivity activity;

	SubDivisionLoadTask(AddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected Object a(Object... params) {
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
	protected void a() {
		super.a();
	}

	@Override
	protected void a(Object result) {
		List<DivisionInfo> subDivisions = (List<DivisionInfo>) result;
		super.a(subDivisions);
		activity.subDivisions.clear();
		if (subDivisions != null && subDivisions.size() > 0) {
			activity.subDivisionNames = new String[subDivisions.size()];
			for (int i = 0; i < subDivisions.size(); i++) {
				DivisionInfo subDivision = subDivisions.get(i);
				activity.subDivisionNames[i] = subDivision.getName();
				activity.subDivisions.add(subDivision);
			}
		} else {
			// With no children a single empty name is used, so the views still have one entry to
			// show.
			activity.subDivisionNames = new String[] { "" };
		}
		activity.refreshSubDivisionViews();
	}

}
