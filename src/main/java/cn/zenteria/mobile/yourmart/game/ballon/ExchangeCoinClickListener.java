/*
 * Dismisses the purchase screen's dialog, then opens ExchangeCoinActivity on top of the purchase
 * screen.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.ui.item.exchangecoin.ExchangeCoinActivity;

final class ExchangeCoinClickListener implements View.OnClickListener {

    private BuyDartsActivity activity;

    ExchangeCoinClickListener(BuyDartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Close the dialog.
        this.activity.dialog.dismiss();
        
        // Jump to the Exchange Coin page.
        Intent gotoExchange = new Intent(this.activity, ExchangeCoinActivity.class);     
        // Key and value are the same string; ExchangeCoinActivity decides what it does with this
        // extra.
        gotoExchange.putExtra("enterType", "enterType");
        this.activity.startActivity(gotoExchange);
    }

}
