/*
 * Runs a bargain search off the UI thread for the gold tab and appends each returned item to
 * activity.goldItems. It also advances goldPage and clears goldHasMore when a page is short or
 * empty. Offline state and exceptions are reported to the activity's handler as a bundle with an
 * empty "code" and a "message". The isBusy flag set in the background is read in onPostExecute to
 * decide whether an empty page shows a toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.data.BargainApi;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.database.column.BargainInfoResult;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

final class BargainHouseLoadTask extends AsyncTask {
	private BargainHouseActivity activity;

	BargainHouseLoadTask(BargainHouseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Needs at least eight arguments, passed to searchBargains in order. With fewer, the index
	 * error is caught below and reported through the handler like any other failure. isBusy
	 * becomes true only after a successful call and false when offline; an exception leaves it as
	 * it was.
	 */
	private BargainInfoResult loadBargainInfo(String... args) {
		Message msg = activity.handler.obtainMessage();
		Bundle bundle = new Bundle();
		try {
			if (activity.isNetworkAvailable()) {
				BargainInfoResult info = BargainApi.searchBargains(args[0], args[1], args[2], args[3], args[4], args[5],
						args[6], args[7]);
				activity.isBusy = true;
				return info;
			} else {
				msg.setData(bundle);
				bundle.putString("code", "");
				bundle.putString("message", AppConstants.networkErrorMessage);
				msg.sendToTarget();

				activity.isBusy = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			bundle.putString("code", "");
			bundle.putString("message", e.getMessage());
			msg.setData(bundle);
			msg.sendToTarget();
		}
		// Both the offline and exception paths end here, so onPostExecute gets null.
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute((BargainInfoResult) result);
		activity.hideLoading();

		int resultSize = 0;
		String hintMessage = "";

		// A null result skips every update, including notifyDataSetChanged; the user sees only the
		// handler's message.
		if (result != null) {
			if ("ok".equals(((BargainInfoResult) result).getCode())) {
				if ((((BargainInfoResult) result).getPage() != null)
						&& (((BargainInfoResult) result).getPage().getList() != null)
						&& (((BargainInfoResult) result).getPage().getList().size() > 0)) {
					// 取得结果
					resultSize = ((BargainInfoResult) result).getPage().getList().size();
					for (int i = 0; i < resultSize; i++) {
						BargainInfo info = new BargainInfo();
						info = (BargainInfo) ((BargainInfoResult) result).getPage().getList().get(i);
						activity.goldItems.add(info);
					}
					// goldPage advances only when a non-empty page arrives, so an empty reply does
					// not skip a page number.
					activity.goldPage += 1;
					// 如果返回的数据小于10则表示不再提供下一页的请求
					if (resultSize < 10) {
						activity.goldHasMore = false;
					}
				} else {
					// sortField, the gold tab's load type: "1" marks a first load with no data and "2" a
					// further page; any other value shows an empty toast but still disables load-more.
					if (activity.isBusy && (!TextUtils.isEmpty(activity.sortField))) {
						if (activity.sortField.equals("1")) {
							hintMessage = "暂无数据";
						} else if (activity.sortField.equals("2")) {
							hintMessage = "已无更多数据";
						}
						Toast.makeText(activity, hintMessage, Toast.LENGTH_SHORT).show();
						activity.goldHasMore = false;
					}
				}
				// The adapter is notified on both the data and no-data branches of an "ok" reply;
				// a non-"ok" code only shows the server's message.
				activity.goldAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(activity, ((BargainInfoResult) result).getMsg(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected Object doInBackground(Object... args) {
		// The cast succeeds only when execute was given a String array.
		String[] args_ = (String[]) args;
		return loadBargainInfo(args_);
	}
}
