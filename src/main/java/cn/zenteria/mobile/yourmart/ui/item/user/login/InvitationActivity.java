/*
 * Invite-code screen that uses a window without a title bar. A click on the submit button goes to
 * an InvitationSubmitListener built with this activity. That listener can reach the
 * package-private input field and the preferences. The preferences stay null until
 * setupAfterCreate opens them under AppConstants.appName.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;

import java.util.List;

public class InvitationActivity extends BaseActivityItem implements View.OnClickListener {
    EditText inviteCodeInput = null;
    private Button submitButton = null;
    private List<String> items = null;
    SharedPreferences preferences = null;

    @Override
    protected final void setupAfterCreate() {
        super.setupAfterCreate();
        setTitle("邀请码");
        this.preferences = getSharedPreferences(AppConstants.appName, 0);
    }

    @Override // cn.zenteria.mobile.comm.core.BaseActivityItem
    protected final void initViews() {
        // A window feature can only be requested before content is set, so this call has to come
        // before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_invitation);
    }

    @Override // cn.zenteria.mobile.comm.core.BaseActivityItem
    protected final void initData() {
        super.initData();
        this.submitButton = (Button) findViewById(R.id.submitBtn);
        this.inviteCodeInput = (EditText) findViewById(R.id.inviteCodeInput);
    }

    @Override // cn.zenteria.mobile.comm.core.BaseActivityItem
    protected final void initListeners() {
        super.initListeners();
        this.submitButton.setOnClickListener(new InvitationSubmitListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
