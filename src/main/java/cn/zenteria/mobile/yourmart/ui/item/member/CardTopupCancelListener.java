package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * <p>Description: [会员卡充值取消事件监听器类]</p>
 */
final class CardTopupCancelListener implements OnClickListener {

    /** 会员卡充值Activity组件 */
    private CardTopupActivity activity;

    /**
     * <p>Description: [会员卡充值取消事件监听器类的构造方法]</p>
     * @param activity 会员卡充值Activity组件
     */
    CardTopupCancelListener(CardTopupActivity activity) {
        this.activity = activity;
    }

    /* (非 Javadoc)
     * <p>Description: 在点击取消充值按钮时，执行取消操作。</p>
     * @param arg0
     * @see android.view.View.OnClickListener#onClick(android.view.View) 
     */
    @Override
    public void onClick(View arg0) {
        // All cancel behaviour is up to the activity.
        activity.goBack();
    }

}
