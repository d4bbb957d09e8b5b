/*
 * Fetches the game version from the loading screen, refreshes the balloon resources for it and
 * stores the version string in preferences. A missing network or any error is reported as a
 * "message" Bundle to the activity's checkTask handler. On the UI thread, onPostExecute starts
 * PlayGameActivity with the member id, token and config string only when a version was obtained,
 * and finishes the loading activity either way.
 */
package cn.zenteria.mobile.yourmart.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.game.ballon.BallonResources;
import cn.zenteria.mobile.yourmart.game.ballon.PlayGameActivity;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GameVersionInfo;

final class GameVersionTask extends AsyncTask {

	private GameLoadingActivity activity;

	GameVersionTask(GameLoadingActivity activity) {
		this.activity = activity;
	}

	private GameVersionInfo fetchGameVersion(String[] params) {
		Message message = activity.checkTask.obtainMessage();
		Bundle b = new Bundle();
		if (!activity.isNetworkAvailable()) {
			message.setData(b);
			b.putString("message", AppConstants.networkErrorMessage);
			message.sendToTarget();
		} else {
			try {
				// params must hold at least three strings, passed to getGameVersion in order;
				// resources and the saved version are only updated when this call succeeds.
				GameVersionInfo info = activity.gameService.getGameVersion(params[0], params[1], params[2]);
				BallonResources.updateResources(activity.version, info);
				SharedPreferences.Editor editor = activity.prefs.edit();
				editor.putString("version", info.getVersion());
				editor.commit();
				return info;
			} catch (Exception exception) {
				if (!isCancelled()) {
					b.putString("message", exception.getMessage());
					message.setData(b);
					message.sendToTarget();
				}
				exception.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return fetchGameVersion((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		GameVersionInfo info = (GameVersionInfo) result;
		super.onPostExecute(info);
		if (info != null) {
			Intent intent = new Intent();
			intent.putExtra("memberId", activity.memberId);
			intent.putExtra("memberToken", activity.memberToken);
			intent.putExtra("config", info.getConfigString());
			intent.setClass(activity, PlayGameActivity.class);
			activity.startActivity(intent);
		}
		// Reached on failure and on cancellation as well, so the loading screen never stays open
		// after the task ends.
		activity.finish();
	}
}
