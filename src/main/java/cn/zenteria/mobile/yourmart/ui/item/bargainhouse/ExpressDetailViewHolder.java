/*
 * Holds three TextView references, all null until the owner assigns them, together with the
 * ExpressDetailActivity it belongs to.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.widget.TextView;

final class ExpressDetailViewHolder {

	private ExpressDetailActivity activity;
	
	TextView firstText = null;
	TextView secondText = null;
	TextView thirdText = null;
	
	ExpressDetailViewHolder(ExpressDetailActivity activity) {
		this.activity = activity;
	}

}
