/*
 * Lets the detail screen's back button delegate to MallDetailActivity.goBack.
 */
package cn.zenteria.mobile.yourmart.ui.item.mall;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	private MallDetailActivity activity = null;
	
	BackClickListener(MallDetailActivity activity){
		this.activity = activity;
		
	}
	@Override
	public final void onClick(View v) {
		activity.goBack();
	}
}
