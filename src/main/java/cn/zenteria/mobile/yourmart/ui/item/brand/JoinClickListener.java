/*
 * Selects the recommendation tab of the brand detail screen: it highlights its button, resets the
 * other two, shows only recommendLayout, and on the first click requests the first page of
 * recommended products.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;

import cn.zenteria.mobile.yourmart.R;

/**
 * 品牌商详细信息页按钮单击事件监听器。
 *
 */
final class JoinClickListener implements View.OnClickListener {

	private BrandBrowseDetailsActivity activity;
	
	JoinClickListener(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.joinButton.setBackgroundResource(R.drawable.trap_choose);
		activity.favoriteButton.setBackgroundResource(R.drawable.notice);
		activity.collectButton.setBackgroundResource(R.drawable.notice);
		activity.footerLayout.setVisibility(View.GONE);
		activity.headerLayout.setVisibility(View.GONE);
		activity.recommendLayout.setVisibility(View.VISIBLE);
		// The first click loads the first page and clears hasMoreBrands; later pages load on
		// scrolling to the end (RecommendScrollListener).
		if (activity.hasMoreBrands) {
			activity.showLoading();
			RecommendLoadTask recommendLoadTask = new RecommendLoadTask(activity);
			// The params are brand id, mall id, page and page size, the order RecommendLoadTask
			// passes them to findBoutiqueRecommends.
			recommendLoadTask.execute(this.activity.brandId, this.activity.mallId, this.activity.currentPage + "", this.activity.pageSize + "");
			// The flag is cleared at once, not when the result arrives, so a quick second tap
			// cannot start a duplicate request.
			BrandBrowseDetailsActivity.clearHasMoreBrands(activity);
		}
	}

}
