/*
 * Runs on the timer's thread and only posts message 257, so PlayGameMessageHandler starts the next
 * PlayRoundTask on the handler's own thread.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.Message;

import java.util.TimerTask;

final class GameTickTask extends TimerTask {

    private PlayGameActivity activity;

    GameTickTask(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Ask the handler to play a new round.
        Message message = this.activity.messageHandler.obtainMessage();
        message.what = 257;
        this.activity.messageHandler.sendMessage(message);
    }
}
