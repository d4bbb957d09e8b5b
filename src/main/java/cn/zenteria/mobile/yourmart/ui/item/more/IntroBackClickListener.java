/*
 * Routes a click on the introduction screen's back control to the activity's goBack.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.view.View;

/** 返回按钮事件实现 */
final class IntroBackClickListener implements View.OnClickListener
{
	private YouaIntroduceActivity activity;
	
	IntroBackClickListener(YouaIntroduceActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.goBack();
	}
}
