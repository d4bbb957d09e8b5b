/*
 * Loads the mall list in the background, then on the UI thread hides the loading view and saves
 * the first mall as the default if no mall is saved yet. The Message is taken from homeHandler
 * when the task is built and is sent at most once, from a failed load. A failed load returns null,
 * so it shows both the handler's text and the short error toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import java.util.List;

final class AdsLoadTask extends AsyncTask {
	private Message message;

	private Bundle bundle;

	private HomeActivity activity;

	AdsLoadTask(HomeActivity activity) {
		super();
		this.activity = activity;
		this.message = this.activity.homeHandler.obtainMessage();
		this.bundle = new Bundle();
	}

	@Override
	protected final Object doInBackground(Object... args) {
		List<MallInfo> result = loadMallList();
		return result;

	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		List<MallInfo> mallList = (List<MallInfo>) result;

		super.onPostExecute(mallList);

		this.activity.hideLoading();

		// A null result from a failed load and an empty list both end up in the toast branch.
		if (mallList != null && mallList.size() > 0) {
			this.activity.prefs = this.activity.getSharedPreferences(
					AppConstants.mallInfoKey, Context.MODE_PRIVATE);
			String mal = activity.prefs.getString("mallId",null);
			// The first mall is stored only when no mallId exists, so later loads keep a mall that
			// was saved earlier.
			if(mal == null){
				SharedPreferences.Editor editor = this.activity.prefs.edit();
				editor.putString("mallId", mallList.get(0).getId());
				editor.putString("mallName", mallList.get(0).getName());
				editor.commit();
			}
			
		} else {
			Toast toast = Toast.makeText(this.activity, "数据异常！", Toast.LENGTH_SHORT);
			toast.show();
		}

	}

	private List<MallInfo> loadMallList() {
		try {

			List<MallInfo> mallList = this.activity.shopService.loadMalls();

			return mallList;

		} catch (Exception e) {
			e.printStackTrace();

			this.message.what = 4;

			bundle.putString("message", e.getMessage());

			this.message.setData(bundle);

			this.message.sendToTarget();

			return null;
		}
	}
}
