/*
 * Descending price button on BargainHouseActivity, and the home of the static sort shared with the
 * ascending button. sort stores the order in the activity, resets the selected grid's list, page
 * and has-more flag, then asks for page 1.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;

/**
 * Sorts the shown grid by price, highest first.
 */
final class PriceDescendClickListener implements View.OnClickListener {
	private BargainHouseActivity activity;

	PriceDescendClickListener(BargainHouseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		sort(activity, "desc");
	}

	/**
	 * Reloads page 1 of the shown grid (gold before fine, as selectTab shows them) with priceOrder,
	 * which the API takes as activityId: "asc" or "desc". The special list has no price order.
	 */
	static void sort(BargainHouseActivity activity, String order) {
		activity.priceOrder = order;
		if (activity.goldSelected) {
			// Clearing and notifying first empties the grid at once, so rows in the old order
			// never mix with the new first page.
			activity.goldItems.clear();
			activity.goldAdapter.notifyDataSetChanged();
			activity.goldPage = 1;
			activity.goldHasMore = true;
			// Load type "1" marks a fresh first-page load, unlike the "2" that the scroll listener
			// sets for a next page.
			activity.sortField = "1";
			activity.requestGoldPage(activity.goldPage, activity.goldPageSize, activity.categoryId, activity.minPrice,
					activity.maxPrice, "apphjzb", activity.priceOrder, activity.extraParam);
		} else if (activity.fineSelected) {
			activity.fineItems.clear();
			activity.fineAdapter.notifyDataSetChanged();
			activity.finePage = 1;
			activity.fineHasMore = true;
			activity.fineSortOrder = "1";
			activity.requestFinePage(activity.finePage, activity.finePageSize, activity.categoryId, activity.minPrice,
					activity.maxPrice, "appjph", activity.priceOrder, activity.extraParam);
		}
	}
}
