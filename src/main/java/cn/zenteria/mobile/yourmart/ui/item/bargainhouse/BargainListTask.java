/*
 * Loads one page of bargain items off the UI thread and merges it into the list state held by
 * BargainHouseActivity. doInBackground needs a String array of at least eight entries and passes
 * them in order to BargainApi.searchBargains. If there is no network, or the call throws, it sends
 * a Message to the activity's handler with an empty "code" and a "message" text, and returns null.
 * onPostExecute runs on the UI thread. It hides the loading view, shows a toast for a non-"ok"
 * result, and on success appends items to fineItems, advances finePage and updates fineHasMore.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.BargainApi;
import cn.zenteria.mobile.yourmart.database.column.BargainInfoResult;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

final class BargainListTask extends AsyncTask {
	private BargainHouseActivity activity;

	BargainListTask(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// The cast holds only when execute was given a String array; a shorter array fails with an
		// index exception inside the try block, which is then reported through the handler.
		return loadBargains((String[]) params);
	}

	private BargainInfoResult loadBargains(String... params) {
		Message message = this.activity.handler.obtainMessage();
		Bundle data = new Bundle();
		BargainInfoResult result = null;
		try {
			if (this.activity.isNetworkAvailable()) {
				result = BargainApi.searchBargains(params[0], params[1],
						params[2], params[3], params[4], params[5], params[6],
						params[7]);
				// isLoading becomes true only after the search call returns, and onPostExecute
				// reads it to decide whether an empty page earns a toast.
				activity.isLoading = true;
			} else {
				message.setData(data);
				data.putString("code", "");
				data.putString("message", AppConstants.networkErrorMessage);
				message.sendToTarget();
				activity.isLoading = false;
			}
		} catch (Exception e) {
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
		BargainInfoResult bargainResult = (BargainInfoResult) result;
		super.onPostExecute(bargainResult);
		this.activity.hideLoading();
		// A null result shows nothing here, because the failure was already posted to the handler
		// in the background step.
		if (bargainResult == null || !"ok".equals(bargainResult.getCode())) {
			if (bargainResult != null) {
				Toast.makeText(this.activity, bargainResult.getMsg(),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			if (bargainResult.getPage() == null
					|| bargainResult.getPage().getList() == null
					|| bargainResult.getPage().getList().size() <= 0) {
				// For an empty page the toast appears only if the last request reached the server
				// and fineSortOrder is set: "1" picks the first text and "2" the second.
				if (activity.isLoading
						&& !TextUtils.isEmpty(activity.fineSortOrder)) {
					String message = "";
					if (activity.fineSortOrder.equals("1")) {
						message = "暂无数据";
					} else if (activity.fineSortOrder.equals("2")) {
						message = "已无更多数据";
					}
					Toast.makeText(activity, message, Toast.LENGTH_SHORT)
							.show();
					activity.fineHasMore = false;
				}
			} else {
				int len = bargainResult.getPage().getList().size();
				for (int i = 0; i < len; i++) {
					BargainInfo item = new BargainInfo();
					// The fresh BargainInfo is discarded at once; only the list element is added.
					item = (BargainInfo) bargainResult.getPage().getList()
							.get(i);
					activity.fineItems.add(item);
				}
				activity.finePage = activity.finePage + 1;
				// Pages are assumed to hold 10 items. With 7 items finePage goes up by one and
				// fineHasMore turns false; with 10 it stays true.
				if (len < 10) {
					activity.fineHasMore = false;
				}
			}
			// The adapter is refreshed for every "ok" result, whether or not items were added.
			activity.fineAdapter.notifyDataSetChanged();
		}
	}
}
