/*
 * Handler bound to the looper of the thread that creates it; it turns each incoming message into a
 * short toast over GameCaptureActivity, using the "message" string of the message's data bundle.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class GameCaptureHandler extends Handler {
    private GameCaptureActivity activity;

    GameCaptureHandler(GameCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        if (data != null) {
            Toast.makeText(activity, data.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }
}
