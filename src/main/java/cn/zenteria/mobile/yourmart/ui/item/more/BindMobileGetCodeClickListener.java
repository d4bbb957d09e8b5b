/*
 * Reads the trimmed phone number and shows a toast if it is empty. Otherwise, once
 * BindMobileActivity.validateMobile accepts the number, it shows the loader and starts a
 * BindMobileCodeTask with the number and user name.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * 获取验证码绑定手机点击事件
 * 
 * 
 */
final class BindMobileGetCodeClickListener implements View.OnClickListener {

	private BindMobileActivity activity;

	BindMobileGetCodeClickListener(BindMobileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String mobile = activity.etMobile.getText().toString().trim();
		if(!TextUtils.isEmpty(mobile)){
			// A rejected number gets no message from this listener.
			if(BindMobileActivity.validateMobile(activity, mobile)){
				activity.showLoading();
				new BindMobileCodeTask(activity).execute(new String[]{mobile, activity.userName});
			}
			
		}else{
			Toast.makeText(activity, "手机号不能为空!", Toast.LENGTH_SHORT).show();
		}
	}
}
