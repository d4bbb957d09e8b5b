/*
 * Click listener that closes the advert page by calling its goBack method.
 */
package cn.zenteria.mobile.yourmart.ui.item.ad;

import android.view.View;

final class AdvertClickListener implements View.OnClickListener {
	private AdvertInfoActivity page;
	
	AdvertClickListener(AdvertInfoActivity page){
		this.page = page;
	}

	@Override
	public final void onClick(View v) {
		page.goBack();
	}
}
