package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.view.View;

/**
 * Forwards clicks on the action button to the activity's shareContent.
 */
final class ShareButtonClickListener implements android.view.View.OnClickListener {

	private RecommendDetailActivity activity;

	ShareButtonClickListener(RecommendDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.shareContent();
	}

}
