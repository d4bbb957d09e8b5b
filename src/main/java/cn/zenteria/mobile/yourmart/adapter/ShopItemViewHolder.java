/*
 * Caches the title, price and count text views of one shop list row, plus the ProductListAdapter
 * given to its constructor.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.TextView;

/**
 * 商店列表项视图持有者
 * 
 */
final class ShopItemViewHolder {
    /**
     * 拥有者
     */
    private ProductListAdapter owner;

    ShopItemViewHolder(ProductListAdapter owner) {
        this.owner = owner;
    }

    /**
     * 标题视图
     */
    TextView titleView = null;

    /**
     * 价格视图
     */
    TextView priceView = null;

    /**
     * 数量视图
     */
    TextView countView = null;
}
