/*
 * Opens a share panel for the item in shareInfo, using its name, description and URL. The icon is
 * the first entry of the recommendation's comma-separated image URL list, or an empty string on
 * the favorite path.
 */
package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;

import onekeyshare.OnekeyShare;
import cn.zenteria.mobile.yourmart.R;

final class ShareClickListener implements android.view.View.OnClickListener {

	private RecommendDetailActivity activity;

	ShareClickListener(RecommendDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Initializes ShareSDK on each click, before the panel is built.
		ShareSDK.initSDK(activity);
		String url = activity.shareInfo.getUrl();
		
		String iconUrl = "";
		if (activity.recommendInfo != null && !TextUtils.isEmpty(activity.recommendInfo.getImageUrl())) {
			String[] images = activity.recommendInfo.getImageUrl().split(",");
			// The length check covers input such as ",", whose split gives an empty array. For
			// "a.jpg,b.jpg" the icon is "a.jpg".
			if (images.length > 0) {
				iconUrl = images[0];
			}
		}
		
		OnekeyShare oks = new OnekeyShare();
		oks.a();
		oks.a(activity.getString(R.string.app_name));
		oks.b(activity.shareInfo.getName());
		oks.c(activity.shareInfo.getDescription());
		oks.d(iconUrl);
		oks.e(url);
		oks.show(activity);
	}

}
