/*
 * Opens the shopping cart from the bargain page. No "isHome" extra is set, so the cart's back
 * navigation returns to the bargain house screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.special;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;

/**
 * 购物车
 */
final class CartNavClickListener implements OnClickListener {

    private SpecialActivity activity;
    
    public CartNavClickListener(SpecialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        
        Intent intent = new Intent();       
        intent.setClass(activity, ShopCarActivity.class);
        activity.startActivity(intent);
        
    }
}
