/*
 * Holds the four child views of one coin list row; CoinScoreAdapter.getView stores it as the row's
 * tag and reads it back when a row is recycled, so it does not look the views up again.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * @category 换金币_列表项元素封装类
 */
final class CoinItemViewHolder {
    ImageView icon; // 列表项图标
    TextView valueView; // 所换金币
    
    TextView priceView; // 所需积分
    
    Button exchangeButton; // 换取金币的按钮
    
	private CoinScoreAdapter adapter;
    
    CoinItemViewHolder(CoinScoreAdapter adapter) {
    	this.adapter = adapter;
        this.icon = null;
        this.valueView = null;
        this.priceView = null;
        this.exchangeButton = null;
    }
}
