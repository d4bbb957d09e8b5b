/*
 * Submit button of InvitationActivity. It validates the typed code, stores it locally under
 * "invitation_code" and closes the screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

/**
 * 提交邀请码：服务端没有对应接口，邀请码记入应用的 preferences 后关闭对话框
 */
final class InvitationSubmitListener implements View.OnClickListener {
    private InvitationActivity activity;

    InvitationSubmitListener(InvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Trimming means input of only spaces counts as empty and is rejected.
        String code = this.activity.inviteCodeInput.getText().toString().trim();
        if ("".equals(code)) {
            ToastUtil.createCustom(this.activity, "邀请码不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        // commit writes to disk on the UI thread and its result is not checked, so the screen
        // closes even if the write fails.
        this.activity.preferences.edit().putString("invitation_code", code).commit();
        this.activity.finish();
    }
}
