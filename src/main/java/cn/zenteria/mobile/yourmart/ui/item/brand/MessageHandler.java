/*
 * Handler on the brand details screen that turns each message into a long toast, taking the text
 * from the message's data bundle under the key message.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 接收界面加载信息
 * @Package cn.zenteria.mobile.yourmart.ui.item.brand
 * @ClassName: MessageHandler
 */
final class MessageHandler extends Handler {
    /**注入Activity上下文实例*/
	private BrandBrowseDetailsActivity activity;

    MessageHandler(BrandBrowseDetailsActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    /**
     * 根据接收的参数进行Toast提示
     */
    @Override
    public final void handleMessage(Message message) {
        Bundle data = message.getData();
        String errorMessage = null;
        // A bundle without a message string still produces a toast; errorMessage is then null and
        // is handed to ToastUtil as it is.
        if (data != null) {
            errorMessage = data.getString("message");
            ToastUtil.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
