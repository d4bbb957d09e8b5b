/*
 * Login screen that checks the password and starts a LoginTask with the account, password and
 * device id. It also opens registration and offers a dialog to call the service hotline. LoginTask
 * reads and writes the package-private fields memberManager, memberApi, enterType, busy and
 * handler. LoginTask either finishes this screen with a result or starts AddUsernameActivity with
 * request code 1. In that case onActivityResult passes the returned intent on as this screen's own
 * result.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.comm.util.DeviceUtil;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.CallClickListener;
import cn.zenteria.mobile.yourmart.adapter.DismissClickListener;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.ui.item.member.MemberManager;

public class LoginActivity extends BaseActivityItem implements View.OnClickListener {
    /**
     * Toasts the error messages that LoginTask posts from its background thread.
     */
    Handler handler = new ToastHandler(this);
    /**
     * Read from the launching intent. LoginTask puts plain extras in its result when this is empty
     * and encrypted ones otherwise.
     */
    String enterType;
    /**
     * Built in setupAfterCreate. LoginTask uses it after a successful login to reload the latest
     * member.
     */
    protected MemberRepository memberApi;
    MemberManager memberManager = null;
    private Button backButton = null;
    private Button registerButton = null;
    private Button hotlineButton = null;
    private EditText passwordInput = null;
    private EditText accountInput = null;
    private Button loginButton = null;
    /**
     * LoginTask sets this to true when there is no network and back to false when a login fails.
     */
    boolean busy = false;

    @Override
    protected final void setupAfterCreate() {
        super.setupAfterCreate();
        this.memberApi = new MemberRepository(this);
        this.memberManager = MemberManager.getInstance(this);
        this.enterType = getIntent().getStringExtra("enterType");
    }

    @Override
    protected final void initViews() {
        setContentView(R.layout.activity_login);
        setTitle("登录");
    }

    @Override
    protected final void initData() {
        super.initData();
        this.backButton = (Button) findViewById(android.R.id.button1);
        // button2 is set up as the register button, showing the register string and its own
        // background.
        this.registerButton = (Button) findViewById(android.R.id.button2);
        this.hotlineButton = (Button) findViewById(R.id.phone);
        this.passwordInput = (EditText) findViewById(R.id.loginPwd);
        this.accountInput = (EditText) findViewById(R.id.telphoneNumber);
        this.loginButton = (Button) findViewById(R.id.loginIn);
        this.registerButton.setVisibility(View.VISIBLE);
        this.registerButton.setText(getString(R.string.register));
        this.registerButton.setBackgroundResource(R.drawable.btn_login_navbutton);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setBackgroundResource(R.drawable.btn_back);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();
        this.backButton.setOnClickListener(this);
        this.registerButton.setOnClickListener(this);
        this.hotlineButton.setOnClickListener(this);
        this.loginButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1 is the AddUsernameActivity that LoginTask starts. Whatever result code it
        // gives, this screen finishes with -1 and hands on its intent. Other request codes,
        // including 110 from registration, are left to the superclass.
        if (requestCode == 1) {
            setResult(-1, intent);
            finish();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case android.R.id.button1:
                // The back button closes the screen with result 0 and no data.
                setResult(0);
                finish();
                return;
            case R.id.loginIn:
                String account = this.accountInput.getText().toString().trim();
                String password = this.passwordInput.getText().toString().trim();
                String imei = DeviceUtil.getDeviceId(this);
                boolean flag1 = true;
                // Only the password is checked. The account may be empty. The check uses the
                // trimmed length, so "12345 " becomes 5 characters and is rejected.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.createCustom(this, "密码不能为空,请输入密码!", Toast.LENGTH_SHORT).show();
                    flag1 = false;
                } else if (password.length() < 6) {
                    ToastUtil.createCustom(this, "密码不能小于六位,请重新输入密码!", Toast.LENGTH_SHORT).show();
                    flag1 = false;
                }
                if (flag1) {
                    // LoginTask.onPostExecute hides this loading indicator again, both on success
                    // and on failure.
                    showLoading();
                    // The order matters: LoginTask passes these five values by position to
                    // loadMember, and the fourth is always empty here.
                    new LoginTask(this).execute(account, password, imei, "", "android");
                    return;
                }
                return;
            case android.R.id.button2:
                Intent intent = new Intent();
                intent.setClass(this, UserRegisterActivity.class);
                // Starts registration with request code 110.
                startActivityForResult(intent, 110);
                return;
            case R.id.user_get_password_button:
                this.accountInput.getText().toString().trim();
                ToastUtil.createCustom(this, "会员卡号不能为空,请输入会员卡号码!", Toast.LENGTH_SHORT).show();
                return;
            case R.id.phone:
                String title = getString(R.string.alert_hotline);
                String content = getString(R.string.phone_number);
                // The dialog message puts the hotline number from resources on a new line after
                // the prompt.
                String text = "拨打示例商城统一服务热线：\n" + content;
                // The confirm button gets the number to call. The cancel button only closes the
                // dialog.
                DialogInterface.OnClickListener positiveButtonClickListener = new CallClickListener(this, content);
                DialogInterface.OnClickListener negativeButtonClickListener = new DismissClickListener(this);
                // dialogs inside a tab host must be attached to the parent activity
                Activity dialogContext = getParent();
                // When the screen is not nested in a parent activity, the dialog uses this
                // activity as its context.
                if (dialogContext == null) {
                    dialogContext = this;
                }
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(dialogContext).setPositiveButton(ResourceUtil.getString(this, R.string.dialog_confirm_text), positiveButtonClickListener);
                alertBuilder.setNegativeButton(ResourceUtil.getString(this, R.string.hotLine_cancel), negativeButtonClickListener);
                AlertDialog alertDialog = alertBuilder.create();
                alertDialog.setTitle(title);
                alertDialog.setMessage(text);
                alertDialog.show();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Key code 4 closes the screen with result 0, the same as the back button. All other keys
        // go to the superclass.
        if (keyCode == 4) {
            setResult(0);
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
