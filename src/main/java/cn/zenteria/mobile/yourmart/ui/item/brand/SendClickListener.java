/*
 * Closes the comments screen without submitting; unlike a successful CommentSubmitTask, it sets no
 * result.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;

final class SendClickListener implements View.OnClickListener {

	private BrandCommentsActivity activity;
	
	SendClickListener(BrandCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
