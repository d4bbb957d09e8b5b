/*
 * Reads and trims the typed SMS code. If anything remains, it shows loading and starts
 * UnBindMobileVerifyTask with the code and user name; otherwise it only shows an empty-code toast
 * and sends nothing.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

final class UnBindMobileVerifyListener implements View.OnClickListener {
	private UnBindMobileActivity activity;

	UnBindMobileVerifyListener(UnBindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		String smsCode = activity.etCode.getText().toString().trim();
		if (!TextUtils.isEmpty(smsCode)) {
			activity.showLoading();
			new UnBindMobileVerifyTask(activity).execute(new String[] { smsCode, activity.userName });
		} else {
			Toast.makeText(this.activity, "验证码不能为空!", Toast.LENGTH_SHORT).show();
			return;
		}
	}
}
