/*
 * Routes a click on the item list's back button to the activity's goBack.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.view.View;

/**
 * 返回按钮响应事件
 */
final class MoreSurpriseBackListener implements View.OnClickListener
{
	private MoreSurpriseActivity activity;
	MoreSurpriseBackListener(MoreSurpriseActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		this.activity.goBack();
	}
}
