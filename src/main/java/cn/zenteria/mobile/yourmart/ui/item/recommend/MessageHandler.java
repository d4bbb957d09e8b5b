/*
 * Turns message codes from background work into toasts.
 */
package cn.zenteria.mobile.yourmart.ui.item.recommend;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import cn.zenteria.mobile.yourmart.R;

final class MessageHandler extends Handler {
    
    private RecommendDetailActivity activity;
    
    MessageHandler(RecommendDetailActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Code 3 shows a share success string when arg1 is 1 and a failure string otherwise. Code
        // 4 is the network error that AddFavoriteTask sends. Any other code is ignored.
        if (msg.what==3) {
            if (msg.arg1==1) {
                Toast.makeText(this.activity, R.string.moreactivity_sharesina_state_success, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.activity, R.string.moreactivity_sharesina_state_fail, Toast.LENGTH_SHORT).show();
            }
        } else if (msg.what==4) {
            Toast.makeText(this.activity, "网络连接异常,请检查网络!", Toast.LENGTH_SHORT).show();
        }
    }

}
