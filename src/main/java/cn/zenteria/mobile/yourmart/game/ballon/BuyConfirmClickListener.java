/*
 * Handles the confirm button for buying one configuration item: it reads the coin balance from the
 * purchase screen's title text, compares it with the item's getV2() value, and either shows the
 * choice dialog or starts a BuyDartsTask with getV1(), member token and member id.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.DialogInterface;

import cn.zenteria.mobile.yourmart.game.ballon.entity.ConfigInfo;

final class BuyConfirmClickListener implements DialogInterface.OnClickListener {

    private BuyDartsActivity activity;
    private final ConfigInfo.ConfigItem item;

    BuyConfirmClickListener(BuyDartsActivity activity, ConfigInfo.ConfigItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismiss the dialog.
        dialog.dismiss();
        
        // Get coin number.
        String coinStr = this.activity.titleView.getText().toString();
        // The title must hold a plain integer, or parseInt throws on the UI thread.
        int coinNumber = Integer.parseInt(coinStr);
        
        // Required coin number.
        int requiredCoinNumber = Integer.parseInt(this.item.getV2());
        
        // A balance equal to the price counts as enough.
        if (coinNumber < requiredCoinNumber) {
            // Coin is not enough.
            BuyDartsActivity.showChoiceDialog(this.activity);
        }
        else {
            // Purchase the darts pack.
            new BuyDartsTask(this.activity).execute(new String[]{
                this.item.getV1(),
                this.activity.game.getMemberToken(),
                this.activity.game.getMemberId()});
        }
    }

}
