/*
 * On the bind-email screen, shows the loading indicator and sends the trimmed verification code
 * and user name to BindEmailVerifyTask, which hides the loader when it completes. An empty code
 * only shows a toast.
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
final class VerifyCodeClickListener implements View.OnClickListener {

	private BindEmailActivity activity;

	VerifyCodeClickListener(BindEmailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		String verifyCode = activity.etCode.getText().toString().trim();
		if(!TextUtils.isEmpty(verifyCode)){
			activity.showLoading();
			new BindEmailVerifyTask(activity)
			.execute(new String[] { verifyCode , activity.userName});
		}else{
			Toast.makeText(activity, "验证码不能为空!", Toast.LENGTH_SHORT).show();
		}
	}
}
