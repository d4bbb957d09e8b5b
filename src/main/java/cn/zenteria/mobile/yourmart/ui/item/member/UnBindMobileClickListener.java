/*
 * Click handler that opens UnBindMobileActivity with the member's username and mobile number and
 * waits for a result on the MemberInfoLoadTask's activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.more.UnBindMobileActivity;

final class UnBindMobileClickListener implements OnClickListener {
	private MemberInfoLoadTask owner;
	private final MemberInfo memberInfo;

	UnBindMobileClickListener(MemberInfoLoadTask ownerTask, MemberInfo memberInfo) {
		this.owner = ownerTask;
		this.memberInfo = memberInfo;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("userName", memberInfo.getUsername());
		intent.putExtra("mobile", memberInfo.getMobile());
		intent.setClass(owner.activity, UnBindMobileActivity.class);
		// Request code 15 is also used by BindMobileClickListener, so the code alone does not tell
		// the two flows apart when the result arrives.
		owner.activity.startActivityForResult(intent, 15);
	}
}
