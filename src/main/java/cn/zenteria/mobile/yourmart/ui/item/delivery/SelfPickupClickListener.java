/*
 * Switches the screen to self pickup. It swaps the method radio images, shows the address and date
 * layout, hides the day-type options, and sets deliveryMethod to "2". After that,
 * ConfirmClickListener requires a chosen address and date before returning.
 */
package cn.zenteria.mobile.yourmart.ui.item.delivery;

import android.view.View;

import cn.zenteria.mobile.yourmart.R;

final class SelfPickupClickListener implements View.OnClickListener {
    private DeliveryActivity activity;

    SelfPickupClickListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onClick(View v) {
        this.activity.scheduledRadio.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.shop_map_normal_icon));
        this.activity.selfPickupRadio.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.shop_map_select_icon));
        this.activity.findViewById(R.id.pd_shop_layout).setVisibility(View.VISIBLE);
        this.activity.findViewById(R.id.pd_anyday_group).setVisibility(View.GONE);
        this.activity.deliveryMethod = "2";
    }
}
