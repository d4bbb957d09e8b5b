/*
 * Click handler shared by every property value button on OrderingConfirmationActivity. It records
 * the tapped button as its group's selection, then has the activity narrow the other group and
 * refresh price and stock from the combined key.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.view.View;
import android.widget.RadioButton;

/**
 * A tapped property value becomes the selection of its group; the other group then offers only
 * the values that have stock together with it, and price and stock follow the selection.
 */
final class PropClickListener implements View.OnClickListener {
	private OrderingConfirmationActivity activity;

	PropClickListener(OrderingConfirmationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RadioButton button = (RadioButton) v;
		// Each button must carry its value as a String tag, or this cast fails.
		String value = (String) button.getTag();
		// Only buttons whose direct parent is firstSpecGroup count as the first group; every other
		// button is treated as the second.
		if (button.getParent() == activity.firstSpecGroup) {
			activity.firstSelectedProp = button;
			activity.refreshSecondGroupState(value, true);
		} else {
			activity.secondSelectedProp = button;
			activity.refreshFirstGroupState(value, true);
		}
		activity.refreshPriceInfo(activity.selectedPropKey());
	}
}
