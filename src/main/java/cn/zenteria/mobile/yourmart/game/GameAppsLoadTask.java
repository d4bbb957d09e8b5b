/*
 * Runs a background sync of the game app list through the activity's game service and reports
 * problems to the activity's helperTask handler as a "message" string in a Bundle. onPreExecute
 * shows the loading indicator on the UI thread, doInBackground does the work, and onPostExecute
 * hides it again, so the indicator is cleared after success and after failure alike.
 */
package cn.zenteria.mobile.yourmart.game;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.GameAppsInfo;

import java.util.List;

final class GameAppsLoadTask extends AsyncTask {
	
	private GameActivity activity;
	
	GameAppsLoadTask(GameActivity activity) {
		this.activity = activity;
	}
	
	private List<GameAppsInfo> loadGameApps() {
		Message message = activity.helperTask.obtainMessage();
		Bundle b = new Bundle();
		if (!activity.isNetworkAvailable()) {
			message.setData(b);
			b.putString("message", AppConstants.networkErrorMessage);
			message.sendToTarget();
		} else {
			try {
				activity.gameService.syncGameApps();
			} catch (Exception exception) {
				// A cancelled task posts no message, but the stack trace is still printed.
				if (!isCancelled()) {
			    		b.putString("message", exception.getMessage());
			    		message.setData(b);
			    		message.sendToTarget();
			    }
			    exception.printStackTrace();
			}
		}
		// Always returns null; callers depend only on syncGameApps and the posted messages.
		return null;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return loadGameApps();
	}
	
	@Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute((List<GameAppsInfo>)result);
        activity.hideLoading();
    }

	@Override
    protected final void onPreExecute() {
        super.onPreExecute();
        activity.showLoading();
    }

}
