/*
 * Fetches one game round in the background and records its outcome. The worker step calls
 * getGameResult with the three strings given to execute and posts a toast message when offline or
 * on an error; the UI step hides the loading view, records the round or marks the game ERROR, then
 * resets the prize grid.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GameResultInfo;

final class PlayRoundTask extends AsyncTask {
	private PlayGameActivity activity;

	PlayRoundTask(PlayGameActivity activity) {
		this.activity = activity;
	}

	// --------------------------------------------------------------------------
	// 方法名称: playRound
	// --------------------------------------------------------------------------
	private GameResultInfo playRound(String... params) {
		GameResultInfo result = null;
		Message msg = activity.messageHandler.obtainMessage();
		Bundle data = new Bundle();
		if (!activity.isNetworkAvailable()) {
			msg.setData(data);
			data.putString("message", AppConstants.networkErrorMessage);
			msg.sendToTarget();
		}else {
			try {
	            result = activity.gameService.getGameResult(params[0], params[1], params[2]);
	        } catch (Exception e) {
	            if (!isCancelled()) {
	                data.putString("message", e.getMessage());
	                msg.setData(data);
	                msg.sendToTarget();
	                // Skipped after a cancel, so a closed screen gets no toast; the null result
	                // then makes onPostExecute set ERROR again on the UI thread.
	                activity.game.setGameState(BallonGame.GAME_STATE.ERROR);
	            }
	            e.printStackTrace();
	        }
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return playRound((String[]) params);
	}

	// --------------------------------------------------------------------------
	// 方法名称: onPostExecute
	// --------------------------------------------------------------------------
	@Override
	protected final void onPostExecute(Object result) {
		GameResultInfo resultInfo = (GameResultInfo) result;
		super.onPostExecute(resultInfo);
		activity.hideLoading();
		if (resultInfo != null) {
			activity.roundResult = resultInfo;
			// The round id becomes the game's member token, while coins, darts count and task
			// count are kept as app id, channel and page URL, the values that onActivityResult and
			// onNewIntent redisplay.
			activity.game.setMemberToken(activity.roundResult.getRoundId());
			activity.game.setAppId(activity.roundResult.getCoins());
			activity.game.setChannel(activity.roundResult.getDartsCount());
			activity.game.setPageUrl(activity.roundResult.getTaskCount());
            activity.game.setGameState(BallonGame.GAME_STATE.READY);
		} else {
			// Offline, a failure or an empty reply: a tap then offers to reload.
			activity.game.setGameState(BallonGame.GAME_STATE.ERROR);
		}

		// Index -1 sets every cell to waiting; after a failure roundResult holds an earlier
		// round's result, or null, in which case the counters are left as they were.
		PlayGameActivity.refreshPrizes(activity, activity.roundResult, -1);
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
