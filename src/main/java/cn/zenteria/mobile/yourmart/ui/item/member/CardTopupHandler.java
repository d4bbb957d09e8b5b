/*
 * Receives failure messages posted by CardTopupTask and shows their "message" text as a short
 * toast on the top-up activity. CardTopupTask posts here when the device is offline, with an empty
 * "code" and the app's network error text.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * <p>Description: [会员卡充值消息处理器类]</p>
 */
final class CardTopupHandler extends Handler {

    /** 会员卡充值Activity组件 */
    private CardTopupActivity activity;

    /**
     * <p>Description: [会员卡充值处理器类的构造函数]</p>
     * @param activity 会员卡充值Activity组件
     */
    CardTopupHandler(CardTopupActivity activity) {
        this.activity = activity;
    }

    /* (非 Javadoc)
     * <p>Description: 处理充值失败时的消息。提示充值失败信息。</p>
     * @param msg Message消息对象
     * @see android.os.Handler#handleMessage(android.os.Message) 
     */
    @Override
    public void handleMessage(Message msg) {
        // Only "message" is read from the data bundle; the "code" entry is ignored.
        Bundle bundle = msg.getData();
        if (bundle != null) {
            ToastUtil.makeText(activity, bundle.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }

}
