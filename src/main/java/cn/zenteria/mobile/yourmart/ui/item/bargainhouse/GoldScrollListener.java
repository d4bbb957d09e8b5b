/*
 * Scroll listener for BargainHouseActivity's gold list that asks for the next page. The activity
 * owns the page number, size, filters and goldHasMore; this class sets sortField and calls
 * requestGoldPage with the "apphjzb" channel.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.widget.AbsListView;

/**
 * Asks for the next page when scrolling stops at the last row while the tab has more; the load
 * type "2" makes an empty reply show "已无更多数据".
 */
final class GoldScrollListener implements AbsListView.OnScrollListener {
	private BargainHouseActivity activity;

	GoldScrollListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// The check runs only when scrolling settles, not on every onScroll call, so a fling that
		// passes the end asks for a page once.
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& activity.goldHasMore) {
			activity.sortField = "2";
			activity.requestGoldPage(activity.goldPage, activity.goldPageSize, activity.categoryId, activity.minPrice,
					activity.maxPrice, "apphjzb", activity.priceOrder, activity.extraParam);
		}
	}
}
