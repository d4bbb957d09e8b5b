/*
 * Sets up the mobile-binding screen and validates the entered number. initData reads userName, the
 * current mobile and the "flag" change-mode switch from the launching Intent, relabels two text
 * views in change mode, and creates the verify task and countdown timer. The send-code button goes
 * to BindMobileGetCodeClickListener and the bind button to BindMobileVerifyListener. Those
 * listeners reach this screen through package-visible fields and can call validateMobile, which
 * shows a toast for each rejection.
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
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.utils.FormValidator;

/**
 * 应用程序-->设置-->绑定手机号
 *
 */
public class BindMobileActivity extends BaseActivityItem {

    Handler handler = new BindMobileHandler(this);

    SharedPreferences preferences = null;

    /**
     * 返回按钮
     * */
    private Button backButton = null;

    EditText etMobile = null;

    Button btnSendCode = null;

    EditText etCode = null;

    String mobile;

    private Button bindButton = null;

    BindMobileVerifyTask bindTask;

    BindMobileCountDownTimer countDownTimer;

    String url = "";

    String userName = null;

    String verifyCode = "";

    boolean changeMode;

    /**
     * 校验输入的手机号码，不通过时提示用户
     */
    static boolean validateMobile(BindMobileActivity activity, String mobileNumber) {
        // The number is rejected by default; valid becomes true only on the single accepted branch
        // below.
        boolean valid = false;
        // Null and "" both land in the empty-input toast, so FormValidator is never called on
        // them.
        if (mobileNumber != null && mobileNumber.length() > 0) {
            // Requires exactly 11 characters and the FormValidator format; "" and null fall to the
            // empty-input message.
            if (mobileNumber.length() == 11 && FormValidator.isMobileNumber(mobileNumber)) {
                // In change mode the new number must differ from the current one: with mobile
                // "13800138000", entering the same value clears the field, toasts, and returns
                // false.
                if (activity.changeMode && mobileNumber.equals(activity.mobile)) {
                    activity.etMobile.setText("");
                    Toast.makeText(activity,
                            "新旧手机号码不能相同，请重新输入",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only for an 11-character number that passes FormValidator and is not
                    // the unchanged number in change mode.
                    valid = true;
                }
            } else {
                // Covers any non-empty input of the wrong length or format, e.g. a 10-character
                // "1380013800".
                Toast.makeText(activity,
                        "错误的手机号码,请确认后再次输入!",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity,
                    "手机号码不能为空,请输入手机号码!", Toast.LENGTH_SHORT)
                    .show();
        }
        return valid;
    }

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
        // The current number; null when absent, in which case the equality check in validateMobile
        // never matches.
        mobile = intent.getStringExtra("mobile");
        // False unless the launching Intent sets the boolean extra "flag" to true.
        changeMode = intent.getBooleanExtra("flag", false);

        if (changeMode == true) {

            TextView v = (TextView)findViewById(R.id.textView5);
            v.setText("您的新手机：");

            TextView t = (TextView)findViewById(R.id.textView7);
            t.setText("   验证码：");

        }

        // One task instance per screen; an AsyncTask can be executed only once, so a second
        // execute on the same instance throws IllegalStateException.
        bindTask = new BindMobileVerifyTask(this);
        countDownTimer = new BindMobileCountDownTimer(this);
    }

    @Override
    protected final void setupContentView() {
        setContentView(R.layout.bind_moblie);
    }

    @Override
    protected final void initViews() {
        super.initViews();

        // 页面视图实例
        backButton = (Button)findViewById(android.R.id.button1);
        etMobile = (EditText)findViewById(R.id.mobileEditText);
        btnSendCode = (Button)findViewById(R.id.mobile_msg_button);
        etCode = (EditText)findViewById(R.id.codeEditText2);
        bindButton = (Button)findViewById(R.id.bindButton2);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();
        // The back button is routed to this activity's own onClick rather than a dedicated
        // listener.
        backButton.setOnClickListener(this);

        btnSendCode.setOnClickListener(new BindMobileGetCodeClickListener(this));

        bindButton.setOnClickListener(new BindMobileVerifyListener(this));
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }
}
