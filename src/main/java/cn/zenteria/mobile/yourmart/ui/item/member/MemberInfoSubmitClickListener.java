/*
 * Validates MyEraActivity's member profile form and, if every check passes, shows loading and
 * starts MyEraUpdateTask with the values. With no network it only shows the network error toast.
 * Validation runs in two stages: first MyEraActivity's static checks, then format checks that stop
 * at the first failure and name that field in a single toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.utils.FormValidator;

final class MemberInfoSubmitClickListener implements OnClickListener {
	private MyEraActivity activity;

	MemberInfoSubmitClickListener(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!activity.isNetworkAvailable()) {
			ToastUtil.makeText(activity, AppConstants.networkErrorMessage, Toast.LENGTH_SHORT).show();
		} else {
			// 地址信息
			String memberAddress = activity.idNoEdit.getText().toString().trim();
			// 邮编
			String postcode = activity.postcodeEdit.getText().toString().trim();
			// 电话
			String phone = activity.addressEdit.getText().toString().trim();
			// 邮箱
			String email = activity.emailEdit.getText().toString().trim();
			// 手机
			String mobile = activity.mobileEdit.getText().toString().trim();
			// 身份证号
			String memberName = activity.nameEdit.getText().toString().trim();
			// The && chain stops at the first check that returns false, so later checks do not
			// run.
			if (MyEraActivity.checkNotEmpty(activity, activity.birthday, "生日") && MyEraActivity.checkNotEmpty(activity, memberName, "身份证号")
					&& MyEraActivity.checkNotEmpty(activity, activity.avatarUrl, "性别")
					&& MyEraActivity.checkNotEmpty(activity, memberAddress, "地址信息") && MyEraActivity.checkNotEmpty(activity, postcode, "邮编")
					&& MyEraActivity.checkNotEmpty(activity, phone, "电话号码") && MyEraActivity.checkNotEmpty(activity, mobile, "手机号")
					&& MyEraActivity.checkNotEmpty(activity, email, "邮箱")
					&& MyEraActivity.checkLength(activity, memberAddress, "地址信息", "<") && MyEraActivity.checkLength(activity, postcode, "邮编", "!=")
					&& MyEraActivity.checkNotEmpty(activity, activity.sex, "证件类型")) {
				// 是否都符合规格
				boolean isValid = true;
				String s = "";
				if (!FormValidator.isIdCardNo(memberName)) {
					isValid = false;
					s = "身份证号";
				} else if (!(isValid = phone != null && phone.trim().length() > 7 && phone.trim().length() < 15)) {
					s = "电话号码";
				} else if (!(isValid = FormValidator.isMobileNo(mobile))) {
					s = "手机号";
				} else if (!(isValid = FormValidator.isEmail(email))) {
					s = "邮箱";
				} else if (!(isValid = FormValidator.isPostcode(postcode))) {
					s = "邮编";
				}

				if (isValid) {
					// If avatarUrl holds either of the two literal labels, it is rewritten to
					// FEMALE or MALE before sending; any other value is sent unchanged.
					if (activity.avatarUrl.equals("女")) {
						activity.avatarUrl = "FEMALE";
					} else if (activity.avatarUrl.equals("男")) {
						activity.avatarUrl = "MALE";
					}

					Log.i("证件类型", "idType=" + activity.sex);

					activity.showLoading();

					// The task receives these eleven strings by position, so their order here must
					// match how MyEraUpdateTask reads them.
					new MyEraUpdateTask(activity).execute(new String[] { activity.memberId, activity.memberToken,
							activity.birthday, memberName, activity.avatarUrl, memberAddress, postcode, phone, mobile,
							email, activity.sex });
				} else {
					ToastUtil.makeText(activity, "无效的" + s + "!", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
