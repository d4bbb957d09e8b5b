/*
 * Finishes TwoDimensionCodeActivity when its action button is clicked; that activity attaches it
 * in setListeners.
 */
package cn.zenteria.mobile.yourmart.ui.item.qrcode;

import android.view.View;

/**
 * <p>
 * Closes the scan result screen
 * </p>
 * 
 */
final class CloseClickListener implements View.OnClickListener {

    private TwoDimensionCodeActivity activity;
    
    CloseClickListener(TwoDimensionCodeActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
