/*
 * Selects the first of three detail tabs: it highlights its own button, resets the other two, and
 * shows only headerLayout while hiding the recommendation and footer sections.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;

import cn.zenteria.mobile.yourmart.R;

final class FavoriteClickListener implements View.OnClickListener {

	private BrandBrowseDetailsActivity activity;
	
	FavoriteClickListener(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// JoinClickListener does the same for the recommendation tab, highlighting its own button
		// instead.
		activity.favoriteButton.setBackgroundResource(R.drawable.trap_choose);
		activity.joinButton.setBackgroundResource(R.drawable.notice);
		activity.collectButton.setBackgroundResource(R.drawable.notice);
		activity.recommendLayout.setVisibility(View.GONE);
		activity.footerLayout.setVisibility(View.GONE);
		activity.headerLayout.setVisibility(View.VISIBLE);
	}

}
