package cn.zenteria.mobile.yourmart.ui.item.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * Tracks which guide page is selected.
 */
final class GuideSelectListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	private GuidesActivity activity;

	GuideSelectListener(GuidesActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// selectIndicator runs before lastPage is updated, so it can still read the previous page
		// there.
		this.activity.selectIndicator(position);
		this.activity.lastPage = position;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}

}
