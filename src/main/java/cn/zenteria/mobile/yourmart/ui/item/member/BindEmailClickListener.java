/*
 * Click handler that opens BindEmailActivity for the member a MemberInfoLoadTask loaded, passing
 * the username and waiting for a result on the task's activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.more.BindEmailActivity;

final class BindEmailClickListener implements OnClickListener {
	private MemberInfoLoadTask owner;
	private final MemberInfo memberInfo;

	BindEmailClickListener(MemberInfoLoadTask owner, MemberInfo memberInfo) {
		this.owner = owner;
		this.memberInfo = memberInfo;
	}

	@Override
	public final void onClick(View v) {
		AppConstants.debugMode=true;
		Intent intent = new Intent();
		intent.putExtra("userName", memberInfo.getUsername());
		intent.setClass(owner.activity, BindEmailActivity.class);
		// Request code 10 sends the result back to owner.activity's onActivityResult;
		// UnBindEmailClickListener uses the same code.
		owner.activity.startActivityForResult(intent, 10);
	}
}
