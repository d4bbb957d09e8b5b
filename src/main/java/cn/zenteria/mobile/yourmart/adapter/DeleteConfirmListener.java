/*
 * Positive-button handler for a cart line's delete confirmation. It closes the dialog, then
 * deletes the line through owner.orderService by product id. It then drops that product from
 * owner.orderProducts, redraws the list and broadcasts the cart screen's reload action.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

/**
 * 删除确认事件处理器 在订单编辑中,点击删除后的确定事件
 * 
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * 拥有者
     */
    private ShopCarEditAdapter owner = null;

    /**
     * 待删除的订单商品
     */
    private final OrderProduct product;

    DeleteConfirmListener(ShopCarEditAdapter owner, final OrderProduct product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before any work starts, so it closes even when the delete fails.
        dialog.dismiss();
        // An exception in any step is printed and swallowed. Any steps after the one that threw
        // are skipped, e.g. a failed delete leaves the list and the broadcast untouched.
        try {
            owner.orderService.deleteByProductId(this.product.getProductId());
            // List.remove(Object) removes the first element that equals the stored product.
            owner.orderProducts.remove(this.product);
            owner.notifyDataSetChanged();
            Intent intent = new Intent();
    		// The cart screen, ShopCarActivity, reloads its lines on this action.
    		intent.setAction(AppConstants.shopCarActivityClass);
    		owner.context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
