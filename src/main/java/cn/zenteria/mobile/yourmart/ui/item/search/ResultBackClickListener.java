/*
 * Handles the result screen's back button by calling the activity's goBack on each click.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.view.View;

/**
 * 返回按钮的监听事件
 * */
final class ResultBackClickListener implements View.OnClickListener {
	private CategorySearchResultActivity activity;

	ResultBackClickListener(CategorySearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();

	}
}
