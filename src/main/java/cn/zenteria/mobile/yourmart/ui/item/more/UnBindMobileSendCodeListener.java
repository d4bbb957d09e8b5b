/*
 * Checks the screen's bound mobile number before asking for an SMS code. The number must be
 * non-empty, exactly 11 characters long and accepted by FormValidator, and each failure shows its
 * own toast. Only when flag ends true does it show loading and start SendSmsCodeTask with the
 * number and user name.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.utils.FormValidator;

final class UnBindMobileSendCodeListener implements View.OnClickListener {
	private UnBindMobileActivity activity;

	UnBindMobileSendCodeListener(UnBindMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		boolean flag = false;
		if (!TextUtils.isEmpty(this.activity.boundMobile)) {
			String boundMobile = activity.boundMobile;
			if (boundMobile == null || boundMobile.length() <= 0) {
				Toast.makeText(this.activity, "手机号码不能为空,请输入手机号码!", Toast.LENGTH_SHORT).show();
			} else if (boundMobile.length() == 11) {
				if (FormValidator.isMobileNumber(boundMobile)) {
					flag = true;
				} else {
					Toast.makeText(this.activity, "错误的手机号码,请确认后再次输入!", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this.activity, "错误的手机号码,请确认后再次输入!", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this.activity, "手机号不能为空!", Toast.LENGTH_SHORT).show();
			return;
		}
		if (flag) {
			activity.showLoading();
			new SendSmsCodeTask(activity).execute(new String[] { activity.boundMobile, activity.userName });
		}
	}
}
