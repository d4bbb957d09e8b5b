/*
 * Shows the "message" string from each message's data bundle as a short custom toast. It ignores
 * what and any other bundle keys. The activities create it as a field, so it is bound to the
 * thread that builds the activity, and background tasks post to it through obtainMessage and
 * sendToTarget.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class ToastHandler extends Handler {
    private Activity activity;

    ToastHandler(Activity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        Bundle data = msg.getData();
        if (data != null) {
            ToastUtil.createCustom(this.activity, data.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }
}
