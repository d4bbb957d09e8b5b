/*
 * Click handler for the ordering screen that opens address management with startActivityForResult
 * and request code 1, so the chosen result comes back to the ordering activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

final class AddressClickListener implements View.OnClickListener {
	private OrderingActivity orderingActivity;

	AddressClickListener(OrderingActivity orderingActivity) {
		this.orderingActivity = orderingActivity;
	}
	
   @Override
    public final void onClick(View v) {
       Intent intent = new Intent(this.orderingActivity, AddressManageActivity.class);
       this.orderingActivity.startActivityForResult(intent, 1);
    }
}
