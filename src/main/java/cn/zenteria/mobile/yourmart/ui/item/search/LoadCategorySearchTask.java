/*
 * Loads the mall and category filter choices for the filter screen in the background.
 * fetchCategorySearch posts the channel, and for one channel value also the activityId, as a form
 * and decodes the JSON reply with JSONIC; onPostExecute marks each entry as mall or category,
 * appends it to the activity's lists and refreshes both adapters. A section's title is made
 * visible only when its list has entries, so an empty section stays hidden.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.remote.response.entity.CategorySearchData;
import cn.zenteria.mobile.yourmart.remote.response.entity.CategorySearchResult;

import java.util.ArrayList;
import java.util.List;

import net.arnx.jsonic.JSON;

import org.apache.http.message.BasicNameValuePair;

/**
 * 商品筛选 数据异步加载task
 * 
 * */
final class LoadCategorySearchTask extends AsyncTask {
	private CategorySearchActivity activity;

	LoadCategorySearchTask(
			CategorySearchActivity activity) {
	
		super();
		this.activity = activity;
	}

	/**
	 * 加载筛选条件
	 */
	private CategorySearchResult fetchCategorySearch(String... params) {

		CategorySearchResult result = null;
		List paramsList = new ArrayList();
		// params[0] is the tag passed in the activity's execute call.
		if (params[0].equals("apptph")) {

			paramsList.add(new BasicNameValuePair("activityId", activity.activityId));
		}
		paramsList.add(new BasicNameValuePair("channel", params[0]));
		try {

			String respStr = FormPoster.postForm(
					"http://spi.mall.example/mserver/getSearchCondition.bdo", paramsList);
			Log.i("json", "json" + respStr);
			result = JSON.decode(respStr, CategorySearchResult.class);

		} catch (RpcException e1) {

			e1.printStackTrace();
		}

		return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {

		return fetchCategorySearch((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object res) {
		// res is whatever fetchCategorySearch returned, possibly null.
		CategorySearchResult result = (CategorySearchResult) res;
		super.onPostExecute(result);
		activity.hideLoading();
		if (result != null && "ok".equals(result.getCode())) {
			int count = 0;
			if (result.getObject() != null
					&& result.getObject().getMallList() != null
					&& result.getObject().getMallList().size() > 0) {
				int size = result.getObject().getMallList().size();
				for (count = 0; count < size; count++) {
					CategorySearchData searchData = new CategorySearchData();

					searchData = (CategorySearchData) result.getObject().getMallList().get(count);
					searchData.setType("mall");

					activity.mallList.add(searchData);

				}

				activity.mallTitle.setVisibility(View.VISIBLE);

			}
			// Called even when no malls arrived, so the grid matches the list either way.
			activity.mallAdapter.notifyDataSetChanged();
			if (result.getObject() != null
					&& result.getObject().getCategoryList() != null
					&& result.getObject().getCategoryList().size() > 0) {
				int size = result.getObject().getCategoryList().size();
				for (count = 0; count < size; count++) {
					CategorySearchData searchData = new CategorySearchData();

					searchData = (CategorySearchData) result.getObject().getCategoryList()
							.get(count);
					searchData.setType("category");

					activity.categoryList.add(searchData);

				}

				activity.categoryTitle.setVisibility(View.VISIBLE);
			}
			activity.categoryAdapter.notifyDataSetChanged();

		} else if (result != null) {
			// A non-ok code shows the server's msg and leaves both grids empty.
			ToastUtil.createCustom(activity,result.getMsg() ,Toast.LENGTH_SHORT).show();
		}
	}
}
