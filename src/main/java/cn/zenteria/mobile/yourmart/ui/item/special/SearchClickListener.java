/*
 * Opens the category search screen with request code 109, passing the fixed tag "apptph" and the
 * current activity id; SpecialActivity.onActivityResult handles a result code of 109 by reading
 * back the keyword, mall and brand codes.
 */
package cn.zenteria.mobile.yourmart.ui.item.special;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.ui.item.search.CategorySearchActivity;

/**
 * 分类搜索
 *
 */
final class SearchClickListener implements OnClickListener { 

	private SpecialActivity activity;

	public SearchClickListener(SpecialActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("tag", "apptph");
		intent.putExtra("activityId", activity.activityId);
		intent.setClass(activity, CategorySearchActivity.class);
		activity.startActivityForResult(intent, 109);

	}
}
