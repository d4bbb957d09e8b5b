/*
 * Handles the cart editor's save button. A null or empty line list counts as success: it shows the
 * success toast and finishes the Activity without saving. Otherwise owner.orderService.saveAll is
 * called, and only a result of 1 counts as success. Any exception shows the failure toast.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * 保存事件处理器
 * 
 */
final class SaveClickListener implements android.view.View.OnClickListener {
    /**
     * 拥有者
     */
    private ShopCarEditAdapter owner = null;

    SaveClickListener(ShopCarEditAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (owner.orderProducts == null || owner.orderProducts.size() == 0)
            {
                // owner.context must be an Activity. Otherwise the cast throws after the success
                // toast, and the catch then shows the failure toast as well.
                Toast.makeText(owner.context, "修改成功!", Toast.LENGTH_SHORT).show();
                ((Activity) owner.context).finish();
                return;
            }
            final int result = owner.orderService.saveAll(owner.orderProducts);
            // Only exactly 1 counts; 0, 2 and negative results all show the failure message and
            // keep the screen open.
            if (result == 1) {
                Toast.makeText(owner.context, "修改成功!", Toast.LENGTH_SHORT).show();
                ((Activity) owner.context).finish();
            } else {
                Toast.makeText(owner.context, "修改失败!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(owner.context, "修改失败!", Toast.LENGTH_SHORT).show();
        }
    }
};
