/*
 * Checks for a newer app version off the UI thread and decides where the splash screen goes next.
 * Failures are reported through the activity's handler, with 7 for no network and 8 when loading
 * throws, and both leave a null result. onPostExecute then either shows an upgrade dialog whose
 * buttons read activity.versionInfo, or goes straight on to the menu activity when no upgrade is
 * offered.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.VersionInfo;

public final class VersionCheckTask extends AsyncTask {
	private SplashActivity activity = null;
	
	protected VersionCheckTask(SplashActivity activity){
		this.activity = activity;
	}
	
	private VersionInfo checkVersion() {
		VersionInfo info = null;
		Message message = activity.handler.obtainMessage();
		Bundle bundle = new Bundle();
		message.setData(bundle);
		
		if(!activity.isNetworkAvailable()){
			message.what = 7;
 			message.sendToTarget();
		}else{
			
			try{
				info = activity.configService.loadVersionInfo();
			  	
			}catch(Exception ex){
				// A cancelled task sends nothing, so a lookup failure after cancellation triggers
				// no navigation.
				if(!this.isCancelled()){	
		          	message.what = 8;
		 			message.sendToTarget();
				}
			}
		}
        return info;
	}
	
    @Override
	protected final Object doInBackground(Object... params) {

    	return checkVersion();

	}
    @Override
    protected final void onPostExecute(Object result) {
	    super.onPostExecute(result);
	    
	    // 隐藏提示
	 	activity.hideLoading();
	 	
	 	VersionInfo info = (VersionInfo) result;
	 	
	 	if(info!=null){
			if("true".equals(info.getHaveUpgrade()) && info.getDownloadUrl()!=null){
				//记录检测到的版本
				activity.versionInfo = info;
				
				String Content_str= activity.versionInfo.getContent();
				String version=activity.versionInfo.getVersion();
				
				new AlertDialog.Builder(activity)
				.setTitle(R.string.new_version_update)
				.setMessage("最新版本:"+version+"\n"+Content_str)
				.setCancelable(false)
				.setNegativeButton("以后再说", new UpgradeCancelListener(activity))
				.setPositiveButton("立即更新", new DownloadClickListener(activity))
				.show();
				
			}else{

				activity.goToMenuActivity();
			}
	 	}
	 	
    }
}
