/*
 * Loads one mall's stores off the main thread and appends them to StoreActivity's list. The first
 * parameter is the mall ID and the second is the search keyword. With a network connection the
 * repository is refreshed for the mall before the query; without one, only the query runs. A
 * failure in either step sends its exception message to the activity handler to be shown as a
 * toast, and a failed query yields an empty list. onPostExecute hides the loading view, appends
 * the results to stores and notifies the adapter.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.remote.response.entity.StoreInfo;

import java.util.ArrayList;
import java.util.List;

final class StoreInfoLoadTask extends AsyncTask<String, Integer, List<StoreInfo>> {

	private StoreActivity activity;

	/**
	 * One message is obtained per task as a template; each send posts a copy of it, so a failed
	 * refresh and a failed query can both be reported.
	 */
	private Message resultMessage;

	private Bundle resultBundle;

	StoreInfoLoadTask(StoreActivity activity) {
		this.activity = activity;
		// obtainMessage binds the template to the activity handler, so each copy made by
		// Message.obtain is delivered there.
		resultMessage = activity.handler.obtainMessage();
		resultBundle = new Bundle();
	}

	/**
	 * 加载商户，网络可用时先刷新
	 * 
	 * @param params
	 *            商城ID和搜索关键字
	 * @return 商户列表
	 */
	private List<StoreInfo> loadStores(String... params) {
		List<StoreInfo> result = null;
		if (!activity.isNetworkAvailable()) { // 无网络连接，不发起请求
			result = queryStores(params);
		} else { // 网络正常,发起请求
			try {
				activity.storeService.refreshStores(params[0]);
			} catch (Exception e) {
				e.printStackTrace();
				resultBundle.putString("message", e.getMessage());
				resultMessage.setData(resultBundle);
				// A refresh failure does not stop the query below, so stores the repository
				// already holds can still be returned.
				Message.obtain(resultMessage).sendToTarget();
			}
			result = queryStores(params);
		}
		return result;
	}

	/**
	 * 查询商户
	 * 
	 * @param params
	 *            商城ID和搜索关键字
	 * @return 商户列表
	 */
	private List<StoreInfo> queryStores(String... params) {
		List<StoreInfo> result = null;
		try {
			result = activity.storeService.findStores(params[0], params[1]);
		} catch (Exception e) {
			e.printStackTrace();
			resultBundle.putString("message", e.getMessage());
			resultMessage.setData(resultBundle);
			Message.obtain(resultMessage).sendToTarget();
			result = new ArrayList<StoreInfo>();
		}

		return result;
	}

	@Override
	protected List<StoreInfo> doInBackground(String... params) {
		return loadStores(params);
	}

	@Override
	protected void onPostExecute(List<StoreInfo> result) {
		super.onPostExecute(result);
		activity.hideLoading();
		// 初始化商户信息列表
		if (result != null && result.size() > 0) {
			int size = result.size();
			StoreInfo storeInfo = null;
			for (int index = 0; index < size; index++) {
				storeInfo = new StoreInfo();
				storeInfo = result.get(index);
				activity.stores.add(storeInfo);
			}
		} else {
			ToastUtil.makeText(activity, "暂无数据!",
					Toast.LENGTH_SHORT).show();
		}

		activity.adapter.notifyDataSetChanged();
	}
}
