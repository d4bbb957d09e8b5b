/*
 * Click handler for one row's exchange button, bound by CoinScoreAdapter to that row's item. It
 * asks the activity for a confirmation dialog whose message names the item's price and the coin
 * value filled in by ExchangeRateTask; confirming runs ConfirmExchangeListener and declining runs
 * DismissListener.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.view.View;

import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinScoreItemInfo;

final class ExchangeClickListener implements View.OnClickListener {
	
	private CoinScoreAdapter adapter;

    private final CoinScoreItemInfo coinInfo;
    
    ExchangeClickListener(CoinScoreAdapter adapter, CoinScoreItemInfo coinInfo) {
    	this.adapter = adapter;
        this.coinInfo = coinInfo;
    }
    
    @Override
    public final void onClick(View v) {
        // A null item does nothing, so no dialog opens.
        if (null != coinInfo) {
        	ExchangeCoinActivity context = (ExchangeCoinActivity)adapter.context;
            context
                    .showDialog(
                            ResourceUtil.getString(context, R.string.title_warm_hint),
                            "是否花费"
                                    + coinInfo.getPrice()
                                    + "积分兑换"
                                    + coinInfo.getValue() + "金币？",
                            new ConfirmExchangeListener(context, coinInfo)
                            , new DismissListener(context));
        }
    }
    
}
