/*
 * Click handler bound to one cart line's OrderProduct. It hands the owner adapter and that product
 * to ShopCarEditAdapter.showConfirmDialog, which brings up the confirmation dialog for the line.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.view.View;

import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

/**
 * 订单中产品点击事件监听器
 * 
 */
final class OrderProductClickListener implements android.view.View.OnClickListener {
    /**
     * 拥有者
     */
    private ShopCarEditAdapter owner = null;

    /**
     * 订单商品
     */
    private final OrderProduct product;

    OrderProductClickListener(ShopCarEditAdapter owner, final OrderProduct product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // The static helper gets the owner passed in, because it reads that adapter's state rather
        // than an instance of its own.
        ShopCarEditAdapter.showConfirmDialog(owner, this.product);
    }
}
