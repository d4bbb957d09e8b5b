/*
 * When its button becomes checked, unchecks unitRadio and hides unitNameEdit on
 * InvoiceEditActivity. Unchecking does nothing here, so the unit name field stays hidden until
 * other code shows it.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;
import android.widget.CompoundButton;

final class InvoiceEditToggleListener implements CompoundButton.OnCheckedChangeListener {
	private InvoiceEditActivity activity;
	
	InvoiceEditToggleListener(InvoiceEditActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if(isChecked) {
			activity.unitRadio.setChecked(false);
			activity.unitNameEdit.setVisibility(View.GONE);
		}
		
	}	
}
