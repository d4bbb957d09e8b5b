/*
 * Screen for entering a verification code for the latest member. setupAfterCreate loads that
 * member to get its card number, id and login token. A submit with a non-empty code passes those
 * values and the trimmed code to a VerificationSubmitTask. memberApi is built in initViews, and
 * setupAfterCreate uses it, so initViews has to run before setupAfterCreate.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

public class VerificationCodeActivity extends BaseActivityItem implements View.OnClickListener {
    private EditText codeInput = null;
    private Button backButton = null;
    private Button submitButton = null;
    private String memberId = null;
    private String cardNo = null;
    private String loginToken = null;
    protected MemberRepository memberApi;

    @Override
    protected final void setupAfterCreate() {
        super.setupAfterCreate();
        try {
            // If the load throws ServiceException, all three fields stay null and are later passed
            // to the task as null.
            MemberInfo memberInfo = this.memberApi.loadLatestMember();
            this.cardNo = memberInfo.getCurrentCardNo();
            this.memberId = memberInfo.getId();
            this.loginToken = memberInfo.getLoginToken();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void initViews() {
        setContentView(R.layout.activity_verification);
        this.memberApi = new MemberRepository(this);
        setTitle("用户登录");
    }

    @Override
    protected final void initData() {
        super.initData();
        this.backButton = (Button) findViewById(android.R.id.button1);
        this.codeInput = (EditText) findViewById(R.id.code);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setBackgroundResource(R.drawable.btn_back);
        this.submitButton = (Button) findViewById(R.id.verificationSubmitButton);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();
        this.backButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case android.R.id.button1:
                // Back closes the screen without a result.
                finish();
                return;
            case R.id.verificationSubmitButton:
                String code = this.codeInput.getText().toString().trim();
                // An empty code does nothing, with no toast.
                if (code != null && !"".equals(code)) {
                    // The arguments are taken by position: member id, card number, code, login
                    // token. No loading indicator is shown here, unlike the login and register
                    // flows.
                    new VerificationSubmitTask(this).execute(new String[]{this.memberId, this.cardNo, code, this.loginToken});
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
