/*
 * Receives failure messages for the first card-binding step and shows their "message" text as a
 * short toast on the binding activity. Only the "message" entry of the message's data bundle is
 * read; any other entries, such as a "code", are ignored.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * <p>Description: [绑定会员卡消息处理器类]</p>
 */
final class CardBindHandler extends Handler {

    /** 绑定会员卡第一步Activity组件 */
    private CardBindFirstActivity activity;

    /**
     * <p>Description: [绑定会员卡消息处理器类的构造方法]</p>
     * @param activity 绑定会员卡第一步Activity组件
     */
    CardBindHandler(CardBindFirstActivity activity) {
        this.activity = activity;
    }

    /* (非 Javadoc)
     * <p>Description: 处理绑定失败时的消息。提示绑定失败信息。</p>
     * @param msg Message消息对象
     * @see android.os.Handler#handleMessage(android.os.Message) 
     */
    @Override
    public final void handleMessage(Message msg) {
        // A message that carries no "message" string passes a null text to ToastUtil.
        Bundle bundle = msg.getData();
        if (bundle != null) {
            ToastUtil.makeText(activity, bundle.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }

}
