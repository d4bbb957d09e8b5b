/*
 * Dialog button handler whose only action is to dismiss the dialog; the which argument is ignored,
 * so it behaves the same on any button.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.DialogInterface;

/**
 * 对话框关闭事件处理器
 * 
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * 拥有者
     */
    private ShopCarEditAdapter owner = null;

    DialogDismissListener(ShopCarEditAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
