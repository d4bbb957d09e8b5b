/*
 * Click handler that opens UnBindEmailActivity for the member a MemberInfoLoadTask loaded, passing
 * the current email under "mail" along with the username, and waits for a result on the task's
 * activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.more.UnBindEmailActivity;

final class UnBindEmailClickListener implements OnClickListener {
	private MemberInfoLoadTask owner;
	private final MemberInfo memberInfo;

	UnBindEmailClickListener(MemberInfoLoadTask ownerTask, MemberInfo memberInfo) {
		this.owner = ownerTask;
		this.memberInfo = memberInfo;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// Both extras come from the MemberInfo captured when the listener was created.
		intent.putExtra("mail", memberInfo.getEmail());
		intent.putExtra("userName", memberInfo.getUsername());
		intent.setClass(owner.activity, UnBindEmailActivity.class);
		// Same request code as the email bind flow.
		owner.activity.startActivityForResult(intent, 10);
	}
}
