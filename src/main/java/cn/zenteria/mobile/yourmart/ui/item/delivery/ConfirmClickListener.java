/*
 * Finishes the delivery choice. It packs the selections held on DeliveryActivity into a result
 * Intent and leaves through goBack, or shows a toast when a self-pickup choice is incomplete.
 */
package cn.zenteria.mobile.yourmart.ui.item.delivery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class ConfirmClickListener implements View.OnClickListener {
    private DeliveryActivity activity;

    ConfirmClickListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty deliveryMethod does nothing. The field starts as "1", and only the two method
        // listeners change it.
        if (!TextUtils.isEmpty(this.activity.deliveryMethod)) {
            Intent intent = new Intent();
            intent.putExtra("method", this.activity.deliveryMethod);
            // Method "1" sends the day-type description under time and its code under type, with
            // no address check.
            if (this.activity.deliveryMethod.equals("1")) {
                intent.putExtra("time", this.activity.timeDescription);
                intent.putExtra("type", this.activity.timeType);
                // The value -1 is Activity.RESULT_OK, which tells the caller the extras are valid.
                this.activity.setResult(-1, intent);
                this.activity.goBack();
                return;
            } else if (TextUtils.isEmpty(this.activity.selectedAddress)) {
                ToastUtil.makeText(this.activity, "请选择自提地址", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(this.activity.selectedDate)) {
                ToastUtil.makeText(this.activity, "请选择自提时间", Toast.LENGTH_SHORT).show();
                return;
            } else {
                intent.putExtra("time", this.activity.selectedDate);
                intent.putExtra("address", this.activity.selectedAddress);
                intent.putExtra("id", this.activity.selectedAddressId);
                this.activity.setResult(-1, intent);
                this.activity.goBack();
                return;
            }
        }
        return;
    }
}
