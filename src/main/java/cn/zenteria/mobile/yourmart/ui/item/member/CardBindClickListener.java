/*
 * Handles the bind button on the first card-binding screen. It reads the typed card number,
 * rejects a blank entry with a toast, and otherwise shows the loading indicator and starts a
 * CardMobileLookupTask for the activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * <p>Description: [绑定会员卡事件监听器类]</p>
 */
final class CardBindClickListener implements OnClickListener {

    /** 绑定会员卡第一步Activity组件 */
    private CardBindFirstActivity activity;

    /**
     * <p>Description: [绑定会员卡事件监听器类的构造函数]</p>
     * @param activity 绑定会员卡第一步Activity组件
     */
    CardBindClickListener(CardBindFirstActivity activity) {
        this.activity = activity;
    }

    /* (非 Javadoc)
     * <p>Description: 在点击绑定会员卡时，判断会员卡号是否为空，执行绑定会员卡异步任务。</p>
     * @param v
     * @see android.view.View.OnClickListener#onClick(android.view.View) 
     */
    @Override
    public final void onClick(View v) {
            // Trimming first means input made only of spaces counts as empty and is rejected.
            String cardNo = activity.cardNoInput.getText().toString().trim();
            if (cardNo == null || "".equals(cardNo)) {
                ToastUtil.makeText(activity, "会员卡号" + "不能为空!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The loading indicator is shown before the task starts, so the task's completion path
            // is what must hide it again.
            activity.showLoading();
                
            new CardMobileLookupTask(activity).execute();
    }

}
