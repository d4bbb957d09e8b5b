/*
 * Fetches one page of exchangeable items for MoreSurpriseActivity and appends it to the grid. The
 * background step reports problems through the activity's handler and sets loading. onPostExecute
 * then uses loading together with loadState to decide whether an empty result ends paging with a
 * toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.ScoreItemInfo;

import java.util.ArrayList;
import java.util.List;

public final class ScoreItemLoadTask extends AsyncTask
{
	private MoreSurpriseActivity activity;

	protected ScoreItemLoadTask(MoreSurpriseActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * 抢兑商品加载
	 */
	private List<ScoreItemInfo> fetchScoreItems(String... params)
	{
		List<ScoreItemInfo> result = null;
		Message message = this.activity.handler.obtainMessage();
		Bundle bundle = new Bundle();
		// An exception in the service call leaves this empty list as the result, while having no
		// network turns it into null.
		result = new ArrayList<ScoreItemInfo>();
		if (!this.activity.isNetworkAvailable())
		{
			bundle.putString("code", "");
			bundle.putString("message", AppConstants.networkErrorMessage);
			message.setData(bundle);
			message.sendToTarget();
			// Setting loading to false on both failure paths keeps onPostExecute from showing the
			// no-data toast or clearing hasMore, so a later scroll can try again.
			this.activity.loading = false;
			result = null;
		} else
		{

			try
			{
				// After a successful call loading stays true, so an empty page reaches the toast
				// branch below.
				this.activity.loading = true;
				result = this.activity.service.loadScoreItems(
						params[0], params[1]);
			} catch (Exception e)
			{
				bundle.putString("message", e.getMessage());
				message.setData(bundle);
				message.sendToTarget();
				this.activity.loading = false;
			}
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		return fetchScoreItems((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		List<ScoreItemInfo> list = (List<ScoreItemInfo>) result;
		super.onPostExecute(list);
		this.activity.hideLoading();
		if ((list != null) && (list.size() > 0)) {
			// 遍历
			for (int i = 0, len = list.size(); i < len; i++) {
				ScoreItemInfo entity = new ScoreItemInfo();
				entity = list.get(i);
				this.activity.scoreItems.add(entity);
			}
			this.activity.adapter.notifyDataSetChanged();
			
			// The page advances only after a non-empty page: once page 1 returns 20 items, the
			// next request asks for page 2.
			this.activity.page++;
		}else {
			// This runs only when the service answered with nothing. loadState "1" (the first
			// load) gives "暂无数据", "2" (a scroll load) gives "已无更多数据", and hasMore turns false so
			// the scroll listener stops loading.
			if (this.activity.loading&&!TextUtils.isEmpty(this.activity.loadState)) {
				String message="";
				if (this.activity.loadState.equals("1")) {
					message="暂无数据";
				}else if (this.activity.loadState.equals("2")) {
					message="已无更多数据";
				}
				Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
				this.activity.hasMore=false;
			}
		}
	}
}
