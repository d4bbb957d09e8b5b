package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * <p>Description: [绑定会员卡取消事件监听器类]</p>
 */
final class CardBindCancelListener implements OnClickListener {

    /** 绑定会员卡第一步Activity组件 */
    private CardBindFirstActivity activity;

    /**
     * <p>Description: [绑定会员卡取消事件监听器类的构造方法]</p>
     * @param activity 绑定会员卡第一步Activity组件
     */
    CardBindCancelListener(CardBindFirstActivity activity) {
        this.activity = activity;
    }

    /* (非 Javadoc)
     * <p>Description: 在点击绑定会员卡取消时，执行取消操作。</p>
     * @param v
     * @see android.view.View.OnClickListener#onClick(android.view.View) 
     */
    @Override
    public final void onClick(View v) {
        // All cancel behaviour is up to the activity.
        activity.goBack();
    }
}
