/*
 * Loading happens only when the scroll state changes to idle, because onScroll does nothing, so a
 * fling starts at most one request when it settles.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.widget.AbsListView;

/**
 * 评论列表滚动监听器，滚动到底部时加载下一页评论。
 *
 */
final class BrandNameClickListener implements AbsListView.OnScrollListener {

	private BrandBrowseDetailsActivity activity;
	
	BrandNameClickListener(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// The list must show its last row; for example, with 20 rows, a last visible position
			// of 19 triggers a load.
			if (view.getLastVisiblePosition() == view.getCount() - 1){
				if (activity.hasMoreComments) {
					activity.showLoading();
					BrandCommentLoadTask commentLoadTask = new BrandCommentLoadTask(activity);
					// pageIndex is not advanced here; BrandCommentLoadTask increments it only
					// after a non-empty page arrives, so scrolling again before then requests the
					// same page.
					commentLoadTask.execute(this.activity.brandId, this.activity.pageIndex + "", this.activity.pageSize + "");
				}
			}
			break;
		}
	}
}
