/*
 * Remembers a row's position when created, so a tap on that row asks the adapter's activity to
 * confirm buying the item at that position.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {
    
    private final int position;
    private DartsPurchaseAdapter owner;
    
    PositionClickListener(DartsPurchaseAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        this.owner.activity.showBuyConfirm(position);
    }

}
