/*
 * Shows the "message" string from each received message's data bundle as a short toast through
 * ToastUtil on PromotionActivity.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * <p>
 * Shows the "message" text of each received message as a toast
 * </p>
 * 
 */
final class PromotionMessageHandler extends Handler {

    private PromotionActivity activity;
    
    PromotionMessageHandler(PromotionActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        Bundle data = msg.getData();
        if(data!=null){
            // A bundle without a "message" key passes null as the text.
            ToastUtil.makeText(activity, data
                    .getString("message"), Toast.LENGTH_SHORT).show();
        }
    }

}
