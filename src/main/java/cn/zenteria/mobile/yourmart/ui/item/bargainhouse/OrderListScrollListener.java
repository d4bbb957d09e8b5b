/*
 * Scroll listener that requests the next page of orders for OrderActivity when scrolling stops
 * with the last item visible. If hasMore is set, it shows loading and starts OrderPageLoadTask
 * with pageNo, pageSize and keyword as strings; otherwise it toasts that there is no more data.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Toast;

final class OrderListScrollListener implements OnScrollListener {

	private OrderActivity activity;

	OrderListScrollListener(OrderActivity activity) {
		this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {// 当不滚动时
		case OnScrollListener.SCROLL_STATE_IDLE:// 判断滚动到底部
			// Example: with 20 items, this passes only when position 19 is the last visible one.
			if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
				if (activity.hasMore) {
					activity.showLoading();
					new OrderPageLoadTask(activity)
							.execute(new String[] {
									String.valueOf(activity.pageNo),
									String.valueOf(activity.pageSize),
									activity.keyword });
				} else {
					Toast.makeText(activity, "已无更多数据", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

}
