/*
 * Handles a tap on a prize cell by game state. In READY with at least one dart it marks the cell,
 * reveals the round result there, moves to SHOW_RESULT so later taps are ignored, and schedules
 * the refresh; with none it offers to buy darts. ERROR offers a reload, and other states do
 * nothing.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.view.View;
import android.widget.AdapterView;

final class PlayGameItemClickListener implements AdapterView.OnItemClickListener {

    private PlayGameActivity activity;

    PlayGameItemClickListener(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.activity.game.getGameState() == BallonGame.GAME_STATE.READY) {
            // The dart count is the game's channel string, which BuyDartsTask sets from getPc();
            // non-numeric text throws here.
            int availableDarts = Integer.parseInt(this.activity.game.getChannel());
            if (availableDarts > 0) {
                // Mark current item as selected.
                this.activity.prizeAdapter.setSelectedIndex(position);

                // Show prize.
                PlayGameActivity.refreshPrizes(this.activity, this.activity.roundResult, position);

                // Switch to the result state.
                this.activity.game.setGameState(BallonGame.GAME_STATE.SHOW_RESULT);

                // Show the result dialog.
                PlayGameActivity.scheduleRefreshTask(this.activity);
            }
            else {
                // Ask the user to buy darts.
                this.activity.showNoDartsDialog();
            }
        }
        else if (this.activity.game.getGameState() == BallonGame.GAME_STATE.ERROR) {
            // Retry the game.
            PlayGameActivity.showReloadDialog(this.activity);
        }
    }

}
