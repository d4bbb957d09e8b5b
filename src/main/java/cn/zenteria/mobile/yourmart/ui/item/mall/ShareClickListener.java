/*
 * Initialises ShareSDK, builds a share link and a first-image address from activityInfo, and
 * passes them with the app name, activity name and description to a z instance.
 */
package cn.zenteria.mobile.yourmart.ui.item.mall;

import android.text.TextUtils;
import android.view.View;

import cn.zenteria.mobile.yourmart.R;
import cn.sharesdk.framework.ShareSDK;

import onekeyshare.z;

final class ShareClickListener implements View.OnClickListener{
	
	private MallDetailActivity activity = null;
	
	ShareClickListener(MallDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
   		ShareSDK.initSDK(activity);
   		
   		String url = "http://share.example/mserver/showWXPage.bdo?";
   		// The id is appended after the trailing "?", e.g. id 42 ends the link with
   		// "?&showId=42&showType=ACTIVITY".
   		url +="&showId="+activity.activityInfo.getId()+"&showType=ACTIVITY";
   		
   		
   		String imagesUrl = "";
   		if(!TextUtils.isEmpty(activity.activityInfo.getImageUrl())){
   			String[] array = activity.activityInfo.getImageUrl().split(",");
   			if(array.length>0){
   				imagesUrl = array[0];
   			}
   		}
   		
   		z sp = new z();
   		sp.a();
   		sp.a(activity.getString(R.string.app_name));
   		sp.b(activity.activityInfo.getName());
   		sp.c(activity.activityInfo.getDescription());
   		sp.d(imagesUrl);
   		sp.e(url);
   		sp.a(activity);
	}
}
