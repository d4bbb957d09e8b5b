/*
 * Handles a tap on a cart row's plus control. The current count comes from the holder's button
 * text. The count goes up by one only while the remaining stock is above it and the per-item
 * restriction, when positive, has not been reached. The new value goes to the button text and to
 * the list element at the stored position.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.view.View;

import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

/**
 * 增加商品数量事件处理器
 * 
 */
final class IncreaseCountListener implements android.view.View.OnClickListener {
    /**
     * 拥有者
     */
    private ShopCarEditAdapter owner = null;

    /**
     * 持有的视图
     */
    private final ShopCarHolder holder;

    /**
     * 订单商品
     */
    private final OrderProduct product;

    private final int position;

    IncreaseCountListener(ShopCarEditAdapter owner, final ShopCarHolder holder, final OrderProduct product,
            final int position) {
        this.owner = owner;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final CharSequence countString = this.holder.increaseButton
                .getText();
        // The stock is truncated to an int, e.g. 4.9 becomes 4.
        final int reminder = (int) product.getRemainingStock();
        // The restriction string is parsed as a float and truncated, e.g. "2.0" gives 2; a null or
        // non-numeric string throws.
        final int restriction = (int) Float.parseFloat(
                product.getRestriction());
        // Null button text counts as 1.
        int count = countString == null ? 1 : Integer.valueOf(countString
                .toString());
        // Example: stock 5, restriction 3 and count 3 are blocked by the restriction. With
        // restriction 0, a count of 4 becomes 5, and the next tap stops because 5 > 5 is false.
        if (reminder > count
                && (restriction <= 0 || count != restriction)) {
            count = count + 1;
            // The new count is written to owner.orderProducts at the position captured at
            // construction, not to this.product.
            this.holder.increaseButton
                    .setText("" + count);
            ((OrderProduct) owner.orderProducts
                    .get(position)).setCount(count);
        }
    }
};
