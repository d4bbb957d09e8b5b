package cn.zenteria.mobile.yourmart.ui.item.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The card type row offers the ID types; the choice is kept as MemberInfoLoadTask keeps a loaded
 * one: its code in activity.sex, its name in cardTypeView.
 */
final class MyEraBlankClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	private static final String[] TYPES = { "身份证", "护照", "军人证", "其它" };
	private static final String[] CODES = { "00", "01", "02", "99" };

	private MyEraActivity activity;

	MyEraBlankClickListener(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(activity.getParent() != null ? activity.getParent() : activity)
				.setItems(TYPES, this).show();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.sex = CODES[which];
		activity.cardTypeView.setText(TYPES[which]);
	}
}
