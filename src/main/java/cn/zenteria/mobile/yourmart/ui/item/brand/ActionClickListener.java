/*
 * Click listener that starts the call confirmation on the brand details screen, reading the phone
 * number from the activity's package-visible field at click time.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;

/**
 * 点击拨打电话
 * @Package cn.zenteria.mobile.yourmart.ui.item.brand
 * @ClassName: ActionClickListener
 */
final class ActionClickListener implements View.OnClickListener {
	/** Activity上下文实例 */
    private BrandBrowseDetailsActivity activity;

    ActionClickListener(BrandBrowseDetailsActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    /**
     * 点击进行拨打电话
     */
    @Override
    public final void onClick(View view) {
        // A null or empty number skips confirmCall, so the click does nothing until the activity
        // has set phoneNumber.
        if (activity.phoneNumber != null && !"".equals(activity.phoneNumber)) {
        	BrandBrowseDetailsActivity.confirmCall(activity);
        }
    }
}
