package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.view.View;

/**
 * The action button (button1, styled as back) goes back.
 */
final class ShareButtonClickListener implements android.view.View.OnClickListener {

	private RecommendDetailActivity activity;

	ShareButtonClickListener(RecommendDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.goBack();
	}

}
