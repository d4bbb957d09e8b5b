package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.view.View;

/**
 * <p>
 * Forwards clicks to the promotion list screen
 * </p>
 * 
 */
final class PromotionClickListener implements View.OnClickListener {

    private PromotionActivity activity;
    
    PromotionClickListener(PromotionActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        // All handling is delegated to the list screen.
        activity.onActionButtonClick();
    }

}
