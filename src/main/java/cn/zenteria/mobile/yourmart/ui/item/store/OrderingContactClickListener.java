/*
 * Opens a confirmation dialog when the contact button on the ordering screen is tapped. The
 * message joins a localized prefix string with the store's contact number. The positive button is
 * wired to OrderingCallListener and the negative button to OrderingCancelListener, which only
 * dismisses the dialog.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;

/**
 * 联系商户事件
 */
final class OrderingContactClickListener implements View.OnClickListener {

	private StoreOrderingActivity activity;

	OrderingContactClickListener(StoreOrderingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String dialogTitle = ResourceUtil.getString(activity,
				R.string.baseactivity_exit_title);
		// storeInfo must already be set, which StoreOrderingActivity.initData does from the
		// intent; a null storeInfo throws here.
		String callPhone = (ResourceUtil.getString(activity,
				R.string.play_phone)) + activity.storeInfo.getContactNumber();
		DialogInterface.OnClickListener listenter = new OrderingCallListener(activity);
		DialogInterface.OnClickListener cancelListenet = new OrderingCancelListener(
				activity);
		Activity parent = activity.getParent();
		// 当本Activity为外部Activity的子Activity时，以其父Activity创建AlertDialog
		if (parent == null) {
			parent = activity;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(parent)
				.setPositiveButton(ResourceUtil.getString(activity,
						R.string.baseactivity_dialog_OK), listenter);
		builder.setNegativeButton(ResourceUtil.getString(activity,
				R.string.baseactivity_dialog_cancel), cancelListenet);
		AlertDialog dialog = builder.create();
		dialog.setTitle(dialogTitle);
		dialog.setMessage(callPhone);
		dialog.show();
	}

}
