/*
 * Handles a tap on a category row. It unchecks the filter. For a category with a name, it stores
 * the category key on PromotionActivity, empties the promotion list and reloads it with
 * ActivityListTask for the current mall, and then closes the category panel.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cn.zenteria.mobile.yourmart.remote.response.entity.CatelogInfo;

final class CatelogItemClickListener implements OnItemClickListener {

	private PromotionActivity activity;

	CatelogItemClickListener(PromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		CatelogInfo catelog = (CatelogInfo) (((Adapter) parent.getAdapter())
				.getItem(position));
		// Unchecking fires PromotionActivity.onCheckedChanged only when the box was checked, and
		// that call hides the panel if it is showing.
		activity.filterCheckBox.setChecked(false);
		if (catelog != null) {
			String catelogName = catelog.getName();
			if (catelogName != null && !catelogName.equals("")) {
				// A category whose _id is not positive clears the key, so the list is requested
				// with a null key. The key "other" is requested with an empty key instead.
				activity.catelogKey = (catelog.get_id().longValue() > 0 ? catelog
						.getCkey() : null);
				activity.activities.clear();
				activity.adapter.notifyDataSetChanged();
				activity.showLoading();
				if (activity.catelogKey != null) {
					if ("other".equals(activity.catelogKey))
						new ActivityListTask(activity).execute(new String[] {
								"", "", activity.mallId });
					else
						new ActivityListTask(activity).execute(new String[] {
								"", activity.catelogKey, activity.mallId });
				} else
					new ActivityListTask(activity).execute(new String[] { "",
							activity.catelogKey, activity.mallId });
			}
			// This runs even for a category without a name, so the panel closes without a reload.
			activity.hideCatelogList();
		}
	}
}
