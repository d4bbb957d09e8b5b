/*
 * View cache for one return-order row: shop name, return status, request time and amount. It also
 * keeps the OrderAdapter passed to its constructor. The fields are package-private so code in this
 * package can fill them directly.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.TextView;

/**
 * 退换货列表项视图持有者
 *
 */
final class ReturnOrderViewHolder {
    /**
     * 拥有者
     */
    private OrderAdapter owner;

    ReturnOrderViewHolder(OrderAdapter owner) {
        this.owner = owner;
    }

    /**
     * 购物商店名称视图
     */
    TextView nameView = null;

    /**
     * 退货状态视图
     */
    TextView statusView = null;

    /**
     * 申请时间视图
     */
    TextView timeView = null;

    /**
     * 申请金额视图
     */
    TextView amountView = null;
}
