/*
 * Handles the top-up submit button. It reads the card number, remark and amount fields, stops at
 * the first blank one, and otherwise shows loading and starts a CardTopupTask with the member
 * token and the three values.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * <p>Description: [会员卡充值提交事件监听器类]</p>
 */
final class CardTopupSubmitListener implements OnClickListener {

    /** 会员卡充值Activity组件 */
    private CardTopupActivity activity;

    /**
     * <p>Description: [会员卡充值提交事件监听器类的构造方法]</p>
     * @param activity 会员卡充值Activity组件
     */
    CardTopupSubmitListener(CardTopupActivity activity) {
        this.activity = activity;
    }

    /* (非 Javadoc)
     * <p>Description: 在点击提交充值按钮时，验证输入项是否符合要求，提交会员卡充值异步任务。</p>
     * @param arg0
     * @see android.view.View.OnClickListener#onClick(android.view.View) 
     */
    @Override
    public void onClick(View arg0) {
        String cardNo = activity.cardNoInput.getText().toString().trim();
        String remark = activity.remarkInput.getText().toString().trim();
        String amount = activity.amountInput.getText().toString().trim();
        // The checks run in order card number, remark, amount, and the first failure returns, so
        // the user sees one complaint at a time; checkNotEmpty is relied on to report the problem
        // itself.
        if (!CardTopupActivity.checkNotEmpty(activity, cardNo, "卡号")) {
            return;
        }
        if (!CardTopupActivity.checkNotEmpty(activity, remark, "密码")) {
            return;
        }
        if (!CardTopupActivity.checkNotEmpty(activity, amount, "金额")) {
            return;
        }

        activity.showLoading();
        // Array order is fixed by CardTopupTask: index 0 becomes loginToken, 1 cardNo, 2 password
        // (the remark field's value), 3 cashAmount. Passing a String[] lets the task cast its
        // Object[] params back to String[].
        new CardTopupTask(activity).execute(new String[] { activity.memberToken, cardNo,
                remark, amount });
    }

}
