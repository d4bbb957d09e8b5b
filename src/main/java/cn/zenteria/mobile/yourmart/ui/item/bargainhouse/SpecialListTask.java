/*
 * Loads one page of special-sale items in the background and merges it into BargainHouseActivity's
 * special list state, in parallel with the bargain list. The String array given to execute must
 * hold at least seven entries, which go in order to SpecialSalesApi.searchSpecialSales. A missing
 * network or an exception is reported to the activity's handler as a Message with an empty "code"
 * and a "message" text, and null is returned. On the UI thread, onPostExecute hides the loading
 * view, shows a toast for a non-"ok" result, and otherwise appends to specialItems, advances
 * specialPage and maintains specialHasMore.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.SpecialSalesApi;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialInfoResult;

final class SpecialListTask extends AsyncTask {
	private BargainHouseActivity activity;

	SpecialListTask(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadSpecials((String[]) params);
	}

	private SpecialInfoResult loadSpecials(String... params) {
		Message message = this.activity.handler.obtainMessage();
		Bundle data = new Bundle();
		SpecialInfoResult result = null;
		try {
			if (this.activity.isNetworkAvailable()) {
				result = SpecialSalesApi.searchSpecialSales(params[0],
						params[1], params[2], params[3], params[4], params[5],
						params[6]);
				// specialLoaded is set only once the call has returned; onPostExecute uses it to
				// gate the empty-page toast.
				activity.specialLoaded = true;
			} else {
				// Without a network, the task reports the error through the handler, clears
				// specialLoaded and returns null.
				data.putString("code", "");
				data.putString("message", AppConstants.networkErrorMessage);
				message.setData(data);
				message.sendToTarget();
				activity.specialLoaded = false;
			}
		} catch (Exception e) {
			// An exception leaves result null and specialLoaded unchanged.
			e.printStackTrace();
			data.putString("code", "");
			data.putString("message", e.getMessage());
			message.setData(data);
			message.sendToTarget();
		}
		return result;
	}

	@Override
	protected final void onPostExecute(Object result) {
		SpecialInfoResult specialResult = (SpecialInfoResult) result;
		super.onPostExecute(specialResult);
		this.activity.hideLoading();
		// For a null result no toast is shown, since the background step already messaged the
		// handler.
		if (specialResult == null || !"ok".equals(specialResult.getCode())) {
			if (specialResult != null) {
				Toast.makeText(activity, specialResult.getMsg(),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			if (specialResult.getPage() == null
					|| specialResult.getPage().getList() == null
					|| specialResult.getPage().getList().size() <= 0) {
				// The empty-page toast needs both a completed request and a non-empty
				// specialSortOrder; "1" selects the first text and "2" the second.
				if (activity.specialLoaded) {
					if (!TextUtils.isEmpty(activity.specialSortOrder)) {
						String message = "";
						if (activity.specialSortOrder.equals("1")) {
							message = "暂无数据";
						} else if (activity.specialSortOrder.equals("2")) {
							message = "已无更多数据";
						}
						Toast.makeText(activity, message, Toast.LENGTH_SHORT)
								.show();
						activity.specialHasMore = false;
					}
				}
			} else {
				int len = specialResult.getPage().getList().size();
				for (int i = 0; i < len; i++) {
					SpecialInfo item = new SpecialInfo();
					// The newly built SpecialInfo is overwritten by the cast list element before
					// it is added.
					item = (SpecialInfo) specialResult.getPage().getList()
							.get(i);
					activity.specialItems.add(item);
				}
				activity.specialPage = activity.specialPage + 1;
				// A page is assumed to hold 10 items. For example, 4 items bump specialPage and
				// stop further paging, while 10 items leave specialHasMore true.
				if (len < 10) {
					activity.specialHasMore = false;
				}
			}
			// The adapter is notified on every "ok" result, including empty pages.
			activity.specialAdapter.notifyDataSetChanged();
		}
	}
}
