/*
 * Lets the user pick a gender on the account screen. A click opens a two-item dialog (男/女), and
 * the dialog's callback on the same object stores the choice in activity.avatarUrl, updates
 * mobileView's text and sets the female icon.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.R;

final class MyEraClickListener implements OnClickListener, DialogInterface.OnClickListener {

	private static final String[] GENDERS = { "男", "女" };

	private MyEraActivity activity;
	

	/**
	 * The gender row offers 男/女; the choice is kept as MemberInfoLoadTask keeps a loaded one.
	 */
	MyEraClickListener(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The parent activity is used when the screen is embedded in one, so the dialog attaches
		// to the top-level window.
		new AlertDialog.Builder(activity.getParent() != null ? activity.getParent() : activity)
				.setItems(GENDERS, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes GENDERS: 0 is 男 and stores "MALE", 1 is 女 and stores "FEMALE".
		activity.avatarUrl = which == 1 ? "FEMALE" : "MALE";
		activity.mobileView.setText(GENDERS[which]);
		activity.femaleIcon.setBackgroundResource(which == 1 ? R.drawable.publics_gender_female_selected
				: R.drawable.publics_gender_default_img);
	}
}
