/*
 * Fetches one page of bargains in the background and appends it to the result screen's list.
 * fetchBargains calls BargainApi.searchBargains with the activity's page, size and filters, and
 * when there is no network or an exception occurs it sends a message through the activity's
 * handler and returns null. onPostExecute hides the loading view, then either appends the rows and
 * advances page, or, on an empty page, shows a toast chosen by loadMode and clears hasMore.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.BargainApi;
import cn.zenteria.mobile.yourmart.database.column.BargainInfoResult;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

/**
 * 获取关键字搜索的商品信息
 * 
 * */
final class LoadBargainsTask extends AsyncTask {
	private CategorySearchResultActivity activity;

	LoadBargainsTask(CategorySearchResultActivity activity) {

		super();
		this.activity = activity;
	}


	/**
	 * 获取搜索结果数据
	 */
	private BargainInfoResult fetchBargains() {
		BargainInfoResult result = null;

		// Obtained up front so either failure path can fill and send it; the bundle is the same
		// object, so values put after setData still reach the handler.
		Message message = activity.messageHandler.obtainMessage();
		Bundle bundle = new Bundle();
		try {

			if (activity.isNetworkAvailable()) {
	
				// Page and size are sent as strings, for example "1" and "10". The channel and sale
				// are those the filter screen was opened for; the search condition is empty.
				result = BargainApi.searchBargains(activity.page
						+ "", activity.pageSize + "", activity.searchKey, activity.brandCategoryCode, activity.mallCategoryCode,
						activity.tag, activity.activityId, "");

			} else {

				message.setData(bundle);
				bundle.putString("code", "");
				bundle.putString("message", AppConstants.networkErrorMessage);
				message.sendToTarget();
			}

		} catch (Exception e) {

			e.printStackTrace();
			bundle.putString("code", "");
			bundle.putString("message", e.getMessage());
			message.setData(bundle);
			message.sendToTarget();
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... arr) {
		return fetchBargains();
	}

	@Override
	protected final void onPostExecute(Object res) {
		BargainInfoResult result = (BargainInfoResult) res;
		super.onPostExecute(result);
		activity.hideLoading();
		int count = 0;
		int size = 0;
		// A null result means the error was already shown through the handler, so nothing more is
		// done here.
		if (result != null && "ok".equals(result.getCode())) {

			if (result.getPage() != null && result.getPage().getList() != null
					&& result.getPage().getList().size() > 0) {
				size = result.getPage().getList().size();
				for (count = 0; count < size; count++) {
					BargainInfo bargainInfo = new BargainInfo();
					bargainInfo = (BargainInfo) result.getPage().getList().get(count);
					activity.bargains.add(bargainInfo);
				}
				activity.page++;
			} else if (!TextUtils.isEmpty(activity.loadMode)) {
				String message = "";
				// loadMode "1" means the first load found nothing, "2" that a later page was
				// empty.
				if (activity.loadMode.equals("1")) {
					message = "暂无数据";
				} else if (activity.loadMode.equals("2")) {
					message = "已无更多数据";
				}

				ToastUtil.createCustom(activity,message ,Toast.LENGTH_SHORT).show();
				activity.hasMore = false;

			}

			activity.bargainAdapter.notifyDataSetChanged();
		} else if (result != null) {
			// For a non-ok code the server's msg is shown, and hasMore and page stay as they were.
			ToastUtil.createCustom(activity,result.getMsg() ,Toast.LENGTH_SHORT).show();

		}
	}
}
