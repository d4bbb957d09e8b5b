package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;
import android.widget.AdapterView;

final class InvoiceItemClickListener implements AdapterView.OnItemClickListener {

	private InvoiceActivity activity;

	InvoiceItemClickListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A tap only marks the row as selected, or clears it on a second tap; submitting is done
		// elsewhere.
		activity.adapter.toggleSelection(position);
	}

}
