/*
 * Click handler that opens the picture viewer for the detail screen's image. It passes the
 * activity's currentImageUrl under "url", read when the click happens, so it follows whichever
 * image is shown then.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.view.View;

final class AdvPicClickListener implements View.OnClickListener {
	private BargainHouseDetailActivity detailActivity;

	AdvPicClickListener(BargainHouseDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}
	
   @Override
    public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("url", this.detailActivity.currentImageUrl);
		intent.setClass(this.detailActivity, AdvPicViewActivity.class);
		this.detailActivity.startActivity(intent);
    }
}
