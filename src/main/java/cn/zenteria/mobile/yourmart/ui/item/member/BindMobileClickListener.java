/*
 * Click handler that opens BindMobileActivity for the member a MemberInfoLoadTask loaded, passing
 * the username and waiting for a result on the task's activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.more.BindMobileActivity;

final class BindMobileClickListener implements OnClickListener {
	private MemberInfoLoadTask owner;
	private final MemberInfo memberInfo;

	BindMobileClickListener(MemberInfoLoadTask owner, MemberInfo memberInfo) {
		this.owner = owner;
		this.memberInfo = memberInfo;
	}

	@Override
	public final void onClick(View v) {
		AppConstants.releaseMode=true;
		Intent intent = new Intent();
		intent.putExtra("userName", memberInfo.getUsername());
		intent.setClass(owner.activity, BindMobileActivity.class);
		// UnBindMobileClickListener also uses request code 15, so the code alone does not tell
		// bind from unbind.
		owner.activity.startActivityForResult(intent, 15);
	}
}
