/*
 * Opens RecommendDetailActivity for a tapped recommendation on the brand details screen. The
 * listener forwards the member and mall extras and the recommendation entity, after first setting
 * the entity's page URL from its id with a BRAND show type.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.remote.response.entity.BoutiqueRecommendInfo;
import cn.zenteria.mobile.yourmart.ui.item.recommend.RecommendDetailActivity;

final class RecommendItemClickListener implements
		AdapterView.OnItemClickListener {
	private BrandBrowseDetailsActivity activity;

	RecommendItemClickListener(BrandBrowseDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The position indexes the same recommendations list that backs RecommendAdapter.
		BoutiqueRecommendInfo info = (BoutiqueRecommendInfo) this.activity.recommendations.get(position);
		// This overwrites the entity's URL in place, so the list element changes too.
		info.setUrl("http://spi.shop.example/mserver/showWXPage.bdo?&showId="
				+ info.getId() + "&showType=" + "BRAND");
		Intent intent = new Intent();
		intent.putExtra("info", info);
		intent.putExtra("memberId", this.activity.memberId);
		intent.putExtra("memberToken", this.activity.memberToken);
		intent.putExtra("cardType", this.activity.cardType);
		intent.putExtra("mallId", this.activity.mallId);
		// The "mallName" extra is filled from brandName, not from mallName.
		intent.putExtra("mallName", this.activity.brandName);
		intent.setClass(this.activity, RecommendDetailActivity.class);
		this.activity.startActivity(intent);
	}
}
