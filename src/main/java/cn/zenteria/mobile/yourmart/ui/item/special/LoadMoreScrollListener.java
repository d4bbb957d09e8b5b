/*
 * Starts the next page load when the bargain grid stops scrolling with its last item visible and
 * SpecialActivity still reports more data.
 */
package cn.zenteria.mobile.yourmart.ui.item.special;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 *  加载更多 
 */
final class LoadMoreScrollListener implements OnScrollListener {

	private SpecialActivity activity;

	public LoadMoreScrollListener(SpecialActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			// This is checked only when scrolling settles into the idle state. For example, with
			// 20 items loaded, the end counts as reached when position 19 is the last visible one.
			if (view.getLastVisiblePosition() == view.getCount() - 1 && activity.hasMore) {
				
				activity.showLoading();
				activity.loadBargains(activity.page, activity.pageSize, activity.searchKey, activity.brandCode, activity.mallCode, activity.consoleType, activity.activityId,activity.extraParam);
				
				// Set after the task is started; its onPostExecute runs later on the UI thread, so
				// it already sees "2" and chooses the no-more-data message.
				activity.loadType = "2";
				
			}
			break;
		default:
			break;
		}

	}
}
