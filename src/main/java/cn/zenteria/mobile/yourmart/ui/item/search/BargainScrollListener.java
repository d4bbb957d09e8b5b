/*
 * Loads the next page of results when the grid comes to rest with its last row visible, or shows a
 * toast once the server has returned an empty page.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 滑到底部时获取更多商品
 * 
 * */
final class BargainScrollListener implements OnScrollListener {
	private CategorySearchResultActivity activity;

	BargainScrollListener(CategorySearchResultActivity activity) {
	
		super();
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
				// 滑到底部后自动加载，判断是否有下一页
				if (activity.hasMore) {
					activity.showLoading();
					// 加载数据
					new LoadBargainsTask(activity).execute();
					// Set after execute but before the task's onPostExecute runs on the main
					// thread, so an empty page here is reported as no more data rather than no
					// data.
					activity.loadMode = "2";
				} else {

					ToastUtil.createCustom(activity,"已是最后一条数据" ,Toast.LENGTH_SHORT).show();
				}
			}
			break;

		default:
			break;
		}

	}

}
