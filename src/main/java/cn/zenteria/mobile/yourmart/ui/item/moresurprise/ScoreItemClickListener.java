/*
 * Opens the detail screen for a tapped grid cell, passing the item under "info", which is the key
 * MoreSurpriseDetileActivity reads.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 为抢兑商品项添加响应事件
 */
final class ScoreItemClickListener implements AdapterView.OnItemClickListener
{
	private MoreSurpriseActivity activity;
	
	ScoreItemClickListener(MoreSurpriseActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id)
	{
		Intent intent = new Intent();
		// position indexes scoreItems directly, which works because the adapter is built on this
		// same list.
		intent.putExtra("info",  this.activity.scoreItems.get(position));
		intent.setClass(this.activity, MoreSurpriseDetileActivity.class);
		this.activity.startActivity(intent);
	}
}
