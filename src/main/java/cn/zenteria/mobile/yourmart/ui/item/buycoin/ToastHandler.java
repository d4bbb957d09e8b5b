/*
 * Main-thread handler for BuyCoinActivity's background tasks: it shows each message's data bundle
 * entry under the key message as a short toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Toast处理器
 */
final class ToastHandler  extends Handler {

    /** 当前Activity实例 */
    private BuyCoinActivity activity;

    ToastHandler(BuyCoinActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public final void handleMessage(Message message) {
        Bundle data = message.getData();
        String errorMessage = null;
        if (data != null) {
            errorMessage = data.getString("message");
            // Only the message string is used, so every error is shown the same way.
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
