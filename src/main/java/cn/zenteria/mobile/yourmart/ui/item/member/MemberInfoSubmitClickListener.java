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
		// Offline: only a toast is shown; no field is read and nothing is validated or sent.
		if (!activity.isNetworkAvailable()) {
			ToastUtil.makeText(activity, AppConstants.networkErrorMessage, Toast.LENGTH_SHORT).show();
		} else {
			// 地址信息
			String memberAddress = activity.addressEdit.getText().toString().trim();
			// 邮编
			String postcode = activity.postcodeEdit.getText().toString().trim();
			// 电话
			String phone = activity.phoneEdit.getText().toString().trim();
			// 邮箱
			String email = activity.emailEdit.getText().toString().trim();
			// 手机
			String mobile = activity.mobileEdit.getText().toString().trim();
			// 身份证号
			String memberName = activity.idCardEdit.getText().toString().trim();
			// Each check runs left to right and stops at the first failure, so only one problem is
			// reported per click; the id type is checked last, after the address and postcode
			// length checks.
			if (activity.checkIsNull(activity.birthday, "生日") && activity.checkIsNull(memberName, "身份证号")
					&& activity.checkIsNull(activity.gender, "性别")
					&& activity.checkIsNull(memberAddress, "地址信息") && activity.checkIsNull(postcode, "邮编")
					&& activity.checkIsNull(phone, "电话号码") && activity.checkIsNull(mobile, "手机号")
					&& activity.checkIsNull(email, "邮箱")
					&& activity.checkLeng(memberAddress, "地址信息", "<") && activity.checkLeng(postcode, "邮编", "!=")
					&& activity.checkIsNull(activity.idType, "证件类型")) {
				// 是否都符合规格
				boolean isValid = true;
				String s = "";
				// Format checks also run in a fixed order, and s names only the first field that
				// fails, for the toast below.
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
					// The Chinese gender labels are rewritten to "FEMALE" or "MALE" before
					// sending; any other value is sent unchanged.
					if (activity.gender.equals("女")) {
						activity.gender = "FEMALE";
					} else if (activity.gender.equals("男")) {
						activity.gender = "MALE";
					}

					Log.i("证件类型", "idType=" + activity.idType);

					activity.showLoading();

					// Argument order is positional and must match what MyEraUpdateTask reads.
					new MyEraUpdateTask(activity).execute(new String[] { activity.memberId, activity.memberToken,
							activity.birthday, memberName, activity.gender, memberAddress, postcode, phone, mobile,
							email, activity.idType });
				} else {
					// For example, an invalid mobile number yields the message "无效的手机号!".
					ToastUtil.makeText(activity, "无效的" + s + "!", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
