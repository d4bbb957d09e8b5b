/*
 * Handles the confirm click on AddUsernameActivity. It reads the trimmed username, and when it is
 * empty it shows a toast and stops. Otherwise it shows the loading indicator and starts a
 * UsernameSubmitTask with the member token and the name.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class UsernameSubmitListener implements View.OnClickListener {
    private AddUsernameActivity activity;

    UsernameSubmitListener(AddUsernameActivity addUsernameActivity) {
        this.activity = addUsernameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        String username = this.activity.usernameInput.getText().toString().trim();
        boolean flag = true;
        // The value has been trimmed, so input made only of spaces counts as empty and is
        // rejected.
        if (username == null || "".equals(username)) {
            AddUsernameActivity addUsernameActivity = this.activity;
            ToastUtil.createCustom(addUsernameActivity, String.valueOf("用户名") + "不能为空!", Toast.LENGTH_SHORT).show();
            flag = false;
        }
        if (flag) {
            this.activity.showLoading();
            // The order of the arguments is the activity's memberToken and then the username. The
            // token may be null if the launching intent had none.
            new UsernameSubmitTask(this.activity).execute(this.activity.memberToken, username);
        }
    }
}
