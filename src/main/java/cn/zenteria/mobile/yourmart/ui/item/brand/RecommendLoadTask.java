/*
 * Fetches one page of boutique recommendations for a brand in a mall and appends them to the
 * detail activity's list. The server code must be "ok". An empty page clears hasMoreProducts to
 * stop scroll loading, any other code shows the server's message, and a null result shows a
 * generic error.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.data.BoutiqueService;
import cn.zenteria.mobile.yourmart.remote.response.entity.BoutiqueRecommendInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.BoutiqueRecommendResult;

final class RecommendLoadTask extends
		AsyncTask<String, Void, BoutiqueRecommendResult> {

	private BrandBrowseDetailsActivity activity;

	RecommendLoadTask(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	private static BoutiqueRecommendResult loadRecommendations(String... params) {
		BoutiqueRecommendResult page = null;
		try {
			// Any exception is printed and turned into a null result.
			page = BoutiqueService.findBoutiqueRecommends(params[0], params[1],
					params[2], params[3]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return page;
	}

	@Override
	protected final BoutiqueRecommendResult doInBackground(String... params) {
		return loadRecommendations(params);
	}

	@Override
	protected final void onPostExecute(BoutiqueRecommendResult result) {
		super.onPostExecute(result);
		activity.hideLoading();
		// equals is called on the literal, so a null code falls through to the branch that shows
		// the server message.
		if (result != null && "ok".equals(result.getCode())) {
			if (result.getPage() != null && result.getPage().getList() != null
					&& result.getPage().getList().size() > 0) {
				int size = result.getPage().getList().size();
				for (int i = 0; i < size; i++) {
					BoutiqueRecommendInfo info = new BoutiqueRecommendInfo();
					info = result.getPage().getList().get(i);
					this.activity.recommendations.add(info);
				}
				// currentPage advances only when items arrive, so the next scroll asks for the
				// following page; for example, after page 1 is filled, the next request asks for
				// page 2.
				this.activity.currentPage++;
				this.activity.recommendAdapter.notifyDataSetChanged();
			} else {
				BrandBrowseDetailsActivity.clearHasMoreProducts(this.activity);
				ToastUtil.createCustom(this.activity, "暂无数据",
						Toast.LENGTH_LONG).show();
			}
		} else if (result != null) {
			ToastUtil.createCustom(this.activity, result.getMsg(),
					Toast.LENGTH_LONG).show();
		} else {
			ToastUtil.createCustom(this.activity, "程序出错",
					Toast.LENGTH_LONG).show();
		}
	}
}
