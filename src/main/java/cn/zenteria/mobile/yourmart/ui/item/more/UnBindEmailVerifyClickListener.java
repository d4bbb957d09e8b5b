/*
 * Submits the verification code for unbinding an email. The trimmed text of etNewEmail is sent,
 * with the user name, to a VerifyEmailCodeTask after the loading indicator is shown. An empty
 * field only produces a toast, and no task starts.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * 提交验证码按钮点击事件
 * 
 * 
 */
final class UnBindEmailVerifyClickListener implements View.OnClickListener {

	private UnBindEmailActivity activity;

	UnBindEmailVerifyClickListener(UnBindEmailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		String verifyCode = activity.etNewEmail.getText().toString().trim();
		if(!TextUtils.isEmpty(verifyCode)){
			activity.showLoading();
			new VerifyEmailCodeTask(activity)
			.execute(new String[] { verifyCode , activity.userName});
		}else{
			Toast.makeText(activity, "验证码不能为空!", Toast.LENGTH_SHORT).show();
		}
	}
}
