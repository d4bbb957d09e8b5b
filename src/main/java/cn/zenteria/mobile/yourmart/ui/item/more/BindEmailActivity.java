/*
 * Sets up the email-binding screen. initViews binds the email and code fields and the send-code
 * and bind buttons; initData reads userName, the "flag" change-mode switch and the current email
 * from the launching Intent, relabels two text views in change mode, and creates the verify task
 * and countdown timer. The send-code button goes to BindEmailSubmitClickListener and the bind
 * button to VerifyCodeClickListener, which reach this screen's state through its package-visible
 * fields such as etEmail, etCode, bindTask, emailTimer, handler and verifyCode.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;

/**
 * 应用程序-->设置-->绑定邮箱
 *
 */
public class BindEmailActivity extends BaseActivityItem {

    /**
     * Created during field initialisation, so the handler is bound to the thread that constructs
     * the activity.
     */
    Handler handler = new BindEmailHandler(this);

    SharedPreferences preferences = null;

    /**
     * False unless the launching Intent sets the boolean extra "flag" to true; true switches the
     * labels to new-email wording.
     */
    private boolean changeMode;

    /**
     * 返回按钮
     * */
    private Button backButton = null;

    EditText etEmail = null;

    Button btnSendCode = null;

    EditText etCode = null;

    String boundEmail;

    private Button bindButton = null;

    BindEmailVerifyTask bindTask;

    BindEmailCountDownTimer emailTimer;

    String url = "";

    String userName = null;

    String verifyCode = "";

    @Override
    protected final void initData() {
        super.initData();

        // 设置名称
        setTitle("账号设置");
        // Preferences are opened in private mode under the app name from AppConstants.
        preferences = getSharedPreferences(AppConstants.appName, Activity.MODE_PRIVATE);
        // 返回按钮事件
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.head_left_back_button_selector);
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        changeMode = intent.getBooleanExtra("flag", false);
        // Null when the Intent carries no "email" extra.
        boundEmail = intent.getStringExtra("email");

        if (changeMode) {
            TextView view = (TextView)findViewById(R.id.textView1);
            view.setText("您的新邮箱：");

            TextView ver = (TextView)findViewById(R.id.textView4);
            ver.setText("   验证码：");

        }

        // One task instance per screen; an AsyncTask can be executed only once, so a second
        // execute on the same instance throws IllegalStateException.
        bindTask = new BindEmailVerifyTask(this);
        emailTimer = new BindEmailCountDownTimer(this);
    }

    @Override
    protected final void setupContentView() {
        setContentView(R.layout.bind_email);
    }

    @Override
    protected final void initViews() {
        super.initViews();

        // 页面视图实例
        backButton = (Button)findViewById(android.R.id.button1);
        etEmail = (EditText)findViewById(R.id.emailEditText);
        btnSendCode = (Button)findViewById(R.id.sendCodeButton);
        etCode = (EditText)findViewById(R.id.codeEditText);
        bindButton = (Button)findViewById(R.id.bindButton);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();
        // The back button is routed to this activity's own onClick rather than a dedicated
        // listener.
        backButton.setOnClickListener(this);

        btnSendCode.setOnClickListener(new BindEmailSubmitClickListener(this));
        bindButton.setOnClickListener(new VerifyCodeClickListener(this));
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
