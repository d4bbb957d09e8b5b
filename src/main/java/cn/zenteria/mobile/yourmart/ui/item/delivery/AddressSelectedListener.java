/*
 * Reacts to a pick-up address choice in the address spinner. It stores the chosen label and id on
 * the activity, rebuilds the shared dateLabels list from that address's dayNumber, and refreshes
 * the date spinner so that its first entry becomes the selected date. It relies on the lists that
 * LoadAddressTask filled.
 */
package cn.zenteria.mobile.yourmart.ui.item.delivery;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.zenteria.mobile.yourmart.utils.DateUtil;

final class AddressSelectedListener implements AdapterView.OnItemSelectedListener {
    private DeliveryActivity activity;

    AddressSelectedListener(DeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This skips callbacks that arrive before any address is loaded. The position indexes
        // addressLabels and addressInfos alike because LoadAddressTask appends to both in the same
        // order.
        if (this.activity.addressInfos != null && this.activity.addressInfos.size() > 0) {
            this.activity.selectedAddress = this.activity.addressLabels.get(position);
            this.activity.selectedAddressId = this.activity.addressInfos.get(position).getId();
            // parseInt throws NumberFormatException when dayNumber is null or not numeric.
            int dayNumber = Integer.parseInt(this.activity.addressInfos.get(position).getDayNumber());
            this.activity.dateLabels.clear();

            // 24*60*60*1000 = 86,400,000 fits in an int, and its product with i is computed as a
            // long. With dayNumber 3, this builds labels for 1, 2 and 3 days after
            // calculateDate().
            long millionSecondsPerDay = 24 * 60 * 60 * 1000;
            long currentMillions = DateUtil.calculateDate();

            // Offer the following dayNumber days as pickup dates
            for (int i = 1; i <= dayNumber; i++) {
                long selectableMillion = currentMillions + (millionSecondsPerDay * i);
                String date = DateUtil.getDateToString(selectableMillion);
                this.activity.dateLabels.add(date);
            }

            // A dayNumber of 0 builds no dates, so selectedDate becomes null and
            // ConfirmClickListener asks for a pickup time.
            this.activity.selectedDate = this.activity.dateLabels.isEmpty() ? null : this.activity.dateLabels.get(0);
            // The date adapter wraps dateLabels itself, so notifying it is enough to show the
            // rebuilt list.
            if (this.activity.dateSpinner.getAdapter() instanceof ArrayAdapter) {
                ((ArrayAdapter<?>) this.activity.dateSpinner.getAdapter()).notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
