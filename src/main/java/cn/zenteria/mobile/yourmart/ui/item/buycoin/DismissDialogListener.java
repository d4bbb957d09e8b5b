/*
 * Negative-button handler for BuyCoinActivity's exit confirmation: it only dismisses the dialog.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.content.DialogInterface;

/**
 * 关闭对话框事件监听器
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {

    /** 当前Activity实例 */
    private BuyCoinActivity activity;

    DismissDialogListener(BuyCoinActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
     */
    /**
     * 关闭对话框
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The back key was already consumed, so the screen stays open after Cancel.
        dialog.dismiss();
    }
}
