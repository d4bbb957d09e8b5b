/*
 * Forwards every click on its view to the share-bind screen's goBack method.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.view.View;

final class ShareBindClickListener 
	implements View.OnClickListener {

	private ShareBindActivity activity;
	
	ShareBindClickListener(ShareBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.goBack();
	}
}
