/*
 * When the button it is attached to becomes checked, unchecks InvoiceEditActivity's
 * individualRadio and shows unitNameEdit; an uncheck event changes nothing.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 设置发票类型
 *
 */
final class InvoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
	
    private InvoiceEditActivity invoiceActivity;
	
	InvoiceCheckListener(InvoiceEditActivity activity) {
		invoiceActivity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked) {
			invoiceActivity.individualRadio.setChecked(false);
			invoiceActivity.unitNameEdit.setVisibility(View.VISIBLE);
		}
	}

}
