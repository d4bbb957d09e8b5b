/*
 * Loads the next page of recommendations when the recommendation list stops scrolling with its
 * last row visible, as long as hasMoreProducts is still set.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.widget.AbsListView;

final class RecommendScrollListener implements AbsListView.OnScrollListener {

	private BrandBrowseDetailsActivity activity;
	
	RecommendScrollListener(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// This is checked only when scrolling becomes idle, so a fling starts one request when
			// it settles, not one per scroll frame.
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				if (activity.hasMoreProducts) {
					RecommendLoadTask recommendLoadTask = new RecommendLoadTask(activity);
					activity.showLoading();
					// currentPage is read as it stands; RecommendLoadTask advances it after a
					// non-empty page.
					recommendLoadTask.execute(this.activity.brandId, this.activity.mallId, this.activity.currentPage + "", this.activity.pageSize + "");
				}
			}
			break;
		}
	}
}
