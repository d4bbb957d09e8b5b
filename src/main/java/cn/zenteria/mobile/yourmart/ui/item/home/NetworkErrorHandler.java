/*
 * Routes splash-screen failure codes that VersionCheckTask sends: 7 (no network) hides the loading
 * indicator and toasts a network error, while 8 (version lookup threw) only moves on; both
 * continue to the menu activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class NetworkErrorHandler extends Handler{

	private SplashActivity activity = null;
	
	NetworkErrorHandler(SplashActivity activity){
		
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		msg.getData();
		
		if(msg.what == 7){
			
			activity.goToMenuActivity();
			
			// 停止提示
			activity.hideLoading();
			
			Toast.makeText(activity, "网络异常!请检查网络连接", Toast.LENGTH_SHORT).show();
		}else if(msg.what == 8){
			
			activity.goToMenuActivity();
		}
		
	}
}
