/*
 * Shows error text sent from LoadAddressTask. A message with what = 4 carries a message string in
 * its data bundle, and that string becomes a short toast over the activity. Other codes are
 * ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.delivery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class MessageHandler extends Handler {
    private DeliveryActivity activity;

    MessageHandler(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 4:
                Bundle data = msg.getData();
                ToastUtil.makeText(this.activity, data.getString("message"), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
