/*
 * Click handler that starts CardBindVerifyTask only when the trimmed verification code field is
 * non-empty, and otherwise shows a short empty-field toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class VerifyCodeClickListener implements OnClickListener {
	private CardBindSecondActivity activity;

	VerifyCodeClickListener(CardBindSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		boolean validated = true;
		String validCode = activity.codeInput.getText().toString().trim();
		// Input made only of whitespace counts as empty because of the trim above.
		if (validCode == null || "".equals(validCode)) {
			validated = false;
			String tips = "验证码";
			ToastUtil.makeText(activity, tips + "不能为空!", Toast.LENGTH_SHORT).show();
		}
		if (validated) {
			new CardBindVerifyTask(activity).execute(new Void[0]);
		}
	}
}
