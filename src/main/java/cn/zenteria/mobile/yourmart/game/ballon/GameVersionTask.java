/*
 * Fetches the game version and config in the background, then hands off to a round. On the worker
 * thread it asks gameService for the version, updates the balloon resources and saves the new
 * version; a failure posts a toast message to the activity's handler. Back on the UI thread a
 * result sets the game session, builds the prize grid and starts PlayRoundTask, while a null
 * result closes the activity.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GameVersionInfo;

final class GameVersionTask extends AsyncTask {
    private PlayGameActivity activity;

    GameVersionTask(PlayGameActivity activity) {
        this.activity = activity;
    }

    //--------------------------------------------------------------------------  
// 方法名称:	loadGameVersion
//-------------------------------------------------------------------------- 
	private GameVersionInfo loadGameVersion(String... params) {
		Message msg = activity.messageHandler.obtainMessage();
		Bundle data = new Bundle();
		if (!activity.isNetworkAvailable()) {
			msg.setData(data);
			data.putString("message", AppConstants.networkErrorMessage);
			msg.sendToTarget();
		} else {
			try {
				GameVersionInfo result = activity.gameService.getGameVersion(params[0],params[1], params[2]);
				// Resources are updated from the stored version to the fetched one before the new
				// version is saved, so if the update throws, the old version stays in preferences
				// for the next attempt.
				BallonResources.updateResources(activity.gameVersion, result);
				SharedPreferences.Editor editor = activity.prefs.edit();
				editor.putString("version", result.getVersion());
				editor.commit();
				return result;
			} catch (Exception e) {
				// onDestroy cancels this task with interruption; a failure that follows a cancel
				// is not shown as a toast.
				if (!isCancelled()) {
					data.putString("message", e.getMessage());
					msg.setData(data);
					msg.sendToTarget();
				}
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadGameVersion((String[]) params);
	}

	// --------------------------------------------------------------------------
	// 方法名称: onPostExecute
	// --------------------------------------------------------------------------
	@Override
	protected final void onPostExecute(Object result) {
		GameVersionInfo info = (GameVersionInfo) result;
		super.onPostExecute(info);
		activity.hideLoading();

		if (info != null) {// 获取游戏版本有效
			activity.game.setSession(activity.memberId, activity.memberToken,info.getConfigString());
			activity.prizeAdapter = new PrizeGridAdapter(activity, activity.game.getPrizeItems());
			activity.prizeGrid.setAdapter(activity.prizeAdapter);
			activity.roundTask = new PlayRoundTask(activity);
			activity.roundTask.execute(new String[] {activity.game.getMemberTokenValue(),activity.memberId, activity.memberToken });// 执行玩游戏任务
		} else {
			activity.finish();
		}
	}

	// --------------------------------------------------------------------------
	// 方法名称: onPreExecute
	// --------------------------------------------------------------------------
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.showLoading();
	}
}
