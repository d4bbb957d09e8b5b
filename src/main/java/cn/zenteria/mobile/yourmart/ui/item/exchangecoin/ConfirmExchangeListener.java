/*
 * Positive-button handler of the exchange confirmation dialog: starts ExchangeCoinTask with the
 * member's login token and the item's price, in the order that task reads them as params[0] and
 * params[1], then closes the dialog.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.content.DialogInterface;

import cn.zenteria.mobile.yourmart.remote.response.entity.CoinScoreItemInfo;

final class ConfirmExchangeListener implements DialogInterface.OnClickListener {
	
	private ExchangeCoinActivity activity;

    // 要兑换的金币项
    private final CoinScoreItemInfo coinInfo;
    
    ConfirmExchangeListener(ExchangeCoinActivity activity, CoinScoreItemInfo coinInfo) {
    	this.activity = activity;
        this.coinInfo = coinInfo;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new ExchangeCoinTask(activity).execute(activity.loginToken, coinInfo.getPrice());
        dialog.dismiss();
    }
    
}
