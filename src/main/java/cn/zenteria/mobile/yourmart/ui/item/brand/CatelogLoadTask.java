/*
 * Fetches the category list in the background; on success it puts an "all" entry first and binds
 * the list to the browse activity's category view. A failed fetch returns null and leaves
 * catelogAdapter null, so BrandSearchTask starts this task again after the next search.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.os.AsyncTask;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.CatelogListAdapter;
import cn.zenteria.mobile.yourmart.remote.response.entity.CatelogInfo;

import java.util.List;

/**
 * 加载品牌品类数据。
 *
 */
public final class CatelogLoadTask extends AsyncTask<Void, Void, Object> {

	private BrandBrowseActivity browseActivity;
	
	protected CatelogLoadTask(BrandBrowseActivity activity) {
		this.browseActivity = activity;
	}
	
	private List<CatelogInfo> loadCatelogs() {
		try {
			return browseActivity.commodityApi.getCatelogs();
		} catch (ServiceException e) {}
		return null;
	}

	@Override
	protected final Object doInBackground(Void... params) {
		return loadCatelogs();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		List<CatelogInfo> catelogs = (List<CatelogInfo>)result;
		super.onPostExecute(catelogs);
		if (catelogs != null) {
			// 添加全部选项
			CatelogInfo info = new CatelogInfo();
			info.setName("全部");
			// BrandItemClickListener recognises this entry by id 0; because it shifts every real
			// category down one row, that listener subtracts one from the position.
			info.set_id(0L);
			catelogs.add(0, info);
			browseActivity.catelogAdapter = new CatelogListAdapter<CatelogInfo>(browseActivity, catelogs, new String[]{"name"}, new int[]{R.id.catelogNameText}, (byte) 0);
			browseActivity.listView.setAdapter(browseActivity.catelogAdapter);
		}
	}

}
