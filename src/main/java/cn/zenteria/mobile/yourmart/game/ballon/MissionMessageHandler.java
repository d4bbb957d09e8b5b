/*
 * Shows the "message" text from each message's bundle as a short toast over MissionActivity;
 * MissionListTask posts these on network loss or helper failure.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class MissionMessageHandler extends Handler {

    private MissionActivity activity;

    MissionMessageHandler(MissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        Bundle bundle = message.getData();
        if (bundle != null) {
            String msg = bundle.getString("message");
            Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

}
