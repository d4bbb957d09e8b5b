/*
 * Keeps DeliveryActivity.selectedDate in step with the date spinner. The spinner's adapter is
 * backed by dateLabels, so position indexes that list directly.
 */
package cn.zenteria.mobile.yourmart.ui.item.delivery;

import android.view.View;
import android.widget.AdapterView;

final class DateSelectedListener implements AdapterView.OnItemSelectedListener {
    private DeliveryActivity activity;

    DateSelectedListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedDate = this.activity.dateLabels.get(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
