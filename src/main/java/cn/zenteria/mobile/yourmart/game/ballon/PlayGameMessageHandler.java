/*
 * Dispatches by message code on the handler's thread: 257 starts a new PlayRoundTask with the
 * member's token value, token and id, 256 reveals prizes at the selected index and schedules the
 * delay task, and any other code toasts its bundle's "message".
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class PlayGameMessageHandler extends Handler {

    private PlayGameActivity activity;

    PlayGameMessageHandler(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
        // Posted by GameTickTask on each timer tick; the new task replaces the activity's
        // roundTask reference.
        case 257:
            // Create round task.
            this.activity.roundTask = new PlayRoundTask(this.activity);

            // Play a round.
            this.activity.roundTask.execute(new String[]{
                this.activity.game.getMemberTokenValue(),
                this.activity.game.getMemberToken(),
                this.activity.game.getMemberId()});

            break;
        case 256:
            // The selection was set by setSelectedIndex when a prize cell was tapped.
            int prizeIndex = this.activity.prizeAdapter.getSelectedIndex();

            // Show prize.
            PlayGameActivity.refreshPrizes(this.activity, this.activity.roundResult, prizeIndex);

            // Release resources.
            PlayGameActivity.scheduleDelayTask(this.activity);

            break;
        default:
            Bundle bundle = message.getData();
            if (bundle != null) {
                String msg = bundle.getString("message");
                Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

}
