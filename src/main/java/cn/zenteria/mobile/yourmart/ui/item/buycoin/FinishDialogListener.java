/*
 * Positive-button handler for BuyCoinActivity's exit confirmation: it closes the dialog and then
 * finishes the activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.content.DialogInterface;

/**
 * 返回上个页面
 */
final class FinishDialogListener implements DialogInterface.OnClickListener {

    /** 当前Activity实例 */
    private BuyCoinActivity activity;

    FinishDialogListener(BuyCoinActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
     */
    /**
     * 关闭对话框并结束当前界面
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing first keeps the dialog's window from outliving the finishing activity.
        dialog.dismiss();
        activity.finish();
    }
}
