/*
 * First step of the splash loading chain. It syncs malls in the background, then starts
 * VersionCheckTask and stores it in bannerTask so onDestroy can cancel it.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import java.util.List;

final class SplashMallListLoadTask extends AsyncTask {
	private Message message;

	private Bundle bundle;

	private SplashActivity activity;

	SplashMallListLoadTask(SplashActivity activity) {
		super();
		this.activity = activity;
		this.message = this.activity.handler.obtainMessage();
		this.bundle = new Bundle();
	}

	@Override
	protected final Object doInBackground(Object... args) {
		@SuppressWarnings("unchecked")
		List<MallInfo> result = (List<MallInfo>) loadMallList();
		return result;

	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);

		// Runs whatever the result, so a failed or offline sync still moves on to the version
		// check.
		this.activity.bannerTask = new VersionCheckTask(
				this.activity);
		this.activity.bannerTask.execute(new String[0]);

	}

	private List<?> loadMallList() {
		try {
			// When offline, null is returned with no message. Only an exception reaches the
			// handler, with what set to 4 and the exception text.
			if (this.activity.isNetworkAvailable()) {
				this.activity.mallService
						.countMalls();
				return this.activity.mallService.syncMalls();
			}
		} catch (Exception e) {
			e.printStackTrace();

			this.message.what = 4;

			bundle.putString("message", e.getMessage());

			this.message.setData(bundle);

			this.message.sendToTarget();
		}

		return null;
	}
}
