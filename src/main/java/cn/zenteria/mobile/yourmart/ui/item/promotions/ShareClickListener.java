/*
 * Opens the share panel for the shown promotion. It initialises ShareSDK and builds a page URL
 * from the promotion id with show type ACTIVITY. It then fills ShareParams with the share title
 * string, the promotion's name and description, and its first image URL.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.R;
import cn.sharesdk.framework.ShareSDK;

import onekeyshare.ShareParams;

final class ShareClickListener implements OnClickListener {

	private PromotionInfoActivity activity;

	ShareClickListener(PromotionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		ShareSDK.initSDK(activity);
		String actUrl = "http://server.example/mserver/showWXPage.bdo?"
				+ "&showId=" + activity.activityInfo.getId() + "&showType=ACTIVITY";
		String imgUrl = "";
		// With no image URLs, imgUrl stays empty. For "a.jpg,b.jpg" only "a.jpg" is shared.
		if (!TextUtils.isEmpty(activity.activityInfo.getImageUrl())) {
			String[] imgs = activity.activityInfo.getImageUrl().split(",");
			if (imgs.length > 0) {
				imgUrl = imgs[0];
			}
		}
		ShareParams shareParams = new ShareParams();
		// The params are reset before they are filled, so each share starts from empty values.
		shareParams.reset();
		shareParams.setTitle(activity.getString(R.string.share));
		shareParams.setName(activity.activityInfo.getName());
		shareParams.setDescription(activity.activityInfo.getDescription());
		shareParams.setImageUrl(imgUrl);
		shareParams.setUrl(actUrl);
		shareParams.show(activity);
	}

}
