/*
 * Handles a tap on a cart row's minus control. It takes the current count from the text of
 * holder.increaseButton and subtracts one. Unless the result is zero, it writes the new count to
 * owner.selectedOrderNo, to the OrderProduct and back to the button text.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.view.View;

import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

/**
 * 减少商品数量事件处理器
 * 
 */
final class DecreaseCountListener implements android.view.View.OnClickListener {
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

    DecreaseCountListener(ShopCarEditAdapter owner, final ShopCarHolder holder, final OrderProduct product) {
        this.owner = owner;
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        final CharSequence countString = this.holder.increaseButton
                .getText();
        // The button text must be a plain integer string, or valueOf throws NumberFormatException.
        int count = Integer.valueOf(countString
                .toString()) - 1;
        // A count of 1 is the floor: "1" gives 0 and nothing changes, while "3" gives 2 and is
        // stored.
        if (count != 0) {
            owner.selectedOrderNo = ""
                    + count;
            // This parses back the string just built, so the product, the owner's field and the
            // button all hold the same number.
            this.product.setCount(Integer
                    .valueOf(owner.selectedOrderNo));
            this.holder.increaseButton
                    .setText(String.valueOf(count));
        }
    }
};
