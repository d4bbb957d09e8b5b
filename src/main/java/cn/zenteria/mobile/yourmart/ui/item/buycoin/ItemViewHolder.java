/*
 * Holds the four views of one coin row so CoinListAdapter.getView looks them up once per inflated
 * view and reuses them through the view's tag.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 金币列表子项
 */
final class ItemViewHolder {
    ImageView icon;
    TextView valueText;
    TextView priceText;
    Button buyButton;
    /** 当前Adapter实例 */
    private CoinListAdapter adapter;

    /**
     * The views start null; getView fills them right after construction.
     */
    ItemViewHolder(CoinListAdapter adapter) {
        this.adapter = adapter;
        icon = null;
        valueText = null;
        priceText = null;
        buyButton = null;
    }
}
