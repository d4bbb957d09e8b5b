/*
 * Starts the next page load when the grid stops scrolling with its last item visible and the
 * activity still reports more data.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.widget.AbsListView;

/**
 * 为抢兑商品滑动添加的滑动事件
 */
final class LoadMoreScrollListener implements AbsListView.OnScrollListener
{
	private MoreSurpriseActivity activity;
	
	LoadMoreScrollListener(MoreSurpriseActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		switch (scrollState)
		{
		// 判断是否滚动到底部
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// With 20 items loaded, positions run from 0 to 19, so the load fires when position 19
			// is the last visible one.
			if (view.getLastVisiblePosition() == (view.getCount() - 1))
			{
				//判断是否还有更多
				if (this.activity.hasMore)
				{
					activity.showLoading();
					//加载抢兑商品
					activity.loadScoreItems(
							String.valueOf(activity.page),
							String.valueOf(activity.pageSize));
					// This is set on the main thread right after the task starts. The task's
					// onPostExecute runs there later, so it sees "2" and uses the no-more-data
					// wording.
					activity.loadState="2";
				}
			}
			break;
		default:
			break;
		}
	}
}
