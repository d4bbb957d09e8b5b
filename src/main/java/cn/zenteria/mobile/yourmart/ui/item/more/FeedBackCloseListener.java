/*
 * Back-button click handler for the feedback screen; every click simply calls goBack on the owning
 * FeedBackActivity, with no other checks.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.view.View;

final class FeedBackCloseListener implements View.OnClickListener
{

	FeedBackCloseListener(FeedBackActivity feedbackactivity)
	{
		super();
		this.activity = feedbackactivity;
	}

	public final void onClick(View view)
	{
		this.activity.goBack();
	}

	private FeedBackActivity activity;
}
