/*
 * Selects the any-day delivery option. It resets all three day-type radio images, highlights the
 * any-day one, and stores the description and the NOLIMIT code that ConfirmClickListener returns
 * as the time and type extras.
 */
package cn.zenteria.mobile.yourmart.ui.item.delivery;

import android.view.View;

import cn.zenteria.mobile.yourmart.R;

final class AnyDayClickListener implements View.OnClickListener {
    private DeliveryActivity activity;

    AnyDayClickListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onClick(View v) {
        this.activity.anyDayRadio.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.shop_map_normal_icon));
        this.activity.workdayRadio.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.shop_map_normal_icon));
        this.activity.holidayRadio.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.shop_map_normal_icon));
        // This is applied after the reset so only this option ends up highlighted.
        this.activity.anyDayRadio.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.shop_map_select_icon));
        this.activity.timeDescription = "工作日、双休日与假日均可送货 ";
        this.activity.timeType = "NOLIMIT";
    }
}
