/*
 * Checks the trimmed current-email field on the unbind screen and shows a toast if it is empty or
 * fails FormValidator.isValidEmail. Otherwise it shows the loading indicator and starts an
 * UnBindEmailCodeTask with the email and user name. Unlike binding, it does not compare the
 * address with a stored one.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.utils.FormValidator;

/**
 * 提交按钮点击事件
 * 
 * 
 */
final class UnBindEmailSubmitClickListener implements View.OnClickListener {

	private UnBindEmailActivity activity;

	UnBindEmailSubmitClickListener(UnBindEmailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String mobile = activity.etCurrentEmail.getText().toString().trim();
		if(!TextUtils.isEmpty(mobile)){
			if(FormValidator.isValidEmail(mobile)){
				activity.showLoading();
				new UnBindEmailCodeTask(activity).execute(new String[]{mobile, activity.userName});
			}else{
				Toast.makeText(activity, "错误的邮箱!", Toast.LENGTH_SHORT).show();
			}
			
		}else{
			Toast.makeText(activity, "邮箱不能为空!", Toast.LENGTH_SHORT).show();
		}
	}
}
