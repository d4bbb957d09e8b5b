/*
 * Registration screen. It checks the username and then the password against fixed rules, showing
 * one toast for the first rule that fails, and then starts a RegisterTask with both values.
 * RegisterTask reads and resets the package-private busy flag and reads enterType to decide how
 * the screen ends. The back button just finishes.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.MemberRepository;

import java.util.regex.Pattern;

public class UserRegisterActivity extends BaseActivityItem implements View.OnClickListener {
    private MemberRepository memberApi;
    private String password;
    private String username;
    /**
     * RegisterTask posts its failure messages here so they are toasted on the UI thread.
     */
    Handler handler = new ToastHandler(this);
    private Button backButton = null;
    private EditText usernameInput = null;
    private EditText passwordInput = null;
    private EditText confirmPasswordInput = null;
    private Button submitButton = null;
    boolean busy = false;
    /**
     * Taken from the launching intent. RegisterTask returns a result only when this equals
     * "external".
     */
    String enterType = null;

    @Override
    protected final void setupAfterCreate() {
        super.setupAfterCreate();
        this.enterType = getIntent().getStringExtra("enterType");
    }

    @Override
    protected final void initViews() {
        setContentView(R.layout.activity_register);
        this.memberApi = new MemberRepository(this);
        setTitle("注册");
    }

    @Override
    protected final void initData() {
        super.initData();
        this.backButton = (Button) findViewById(android.R.id.button1);
        this.usernameInput = (EditText) findViewById(R.id.registerLoginNameInput);
        this.passwordInput = (EditText) findViewById(R.id.registerLoginPwdOneInput);
        this.confirmPasswordInput = (EditText) findViewById(R.id.registerLoginPwdTwoInput);
        this.submitButton = (Button) findViewById(R.id.registerBtn);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setBackgroundResource(R.drawable.btn_back);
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
            case R.id.registerBtn:
                // The trimmed values are stored in fields because the task is started with the
                // fields, not with the locals.
                this.username = this.usernameInput.getText().toString().trim();
                boolean result = true;
                this.password = this.passwordInput.getText().toString().trim();
                String confirmPassword = this.confirmPasswordInput.getText().toString().trim();
                String username = this.username;
                // username: 6-20 chars, no special characters, no Chinese characters, at least one letter
                if (username == null) {
                    Toast.makeText(this, "用户名不能为空!", Toast.LENGTH_LONG).show();
                    result = false;
                } else if (username.length() < 6) {
                    Toast.makeText(this, "用户名不合法!", Toast.LENGTH_LONG).show();
                    result = false;
                } else if (username.length() >= 21) {
                    Toast.makeText(this, "用户名不合法!", Toast.LENGTH_LONG).show();
                    result = false;
                } else {
                    boolean r = false;
                    if (username == null) {
                        r = false;
                    } else {
                        // find() rejects a name that holds even one character from this class. For
                        // example, "abc@123" fails because of '@', while "abc_123" passes this
                        // check.
                        Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]", 2);
                        String username2 = username.trim();
                        r = p.matcher(username2).find();
                    }
                    if (r) {
                        Toast.makeText(this, "用户名不合法!", Toast.LENGTH_LONG).show();
                        result = false;
                    } else if (!TextUtils.isEmpty(username.replaceAll("[^(\\u4e00-\\u9fa5)]", ""))) {
                        Toast.makeText(this, "用户名不合法!", Toast.LENGTH_LONG).show();
                        result = false;
                    } else if (TextUtils.isEmpty(username.replaceAll("[^(A-Za-z)]", ""))) {
                        Toast.makeText(this, "用户名不合法!", Toast.LENGTH_LONG).show();
                        result = false;
                    }
                }
                // The password is checked only after the username passes, so one tap shows at most
                // one toast.
                if (result) {
                    String password = this.password;
                    boolean result2 = true;
                    // The password must be 6 to 20 characters after trimming. The confirmation
                    // must not be empty and must match exactly. For example, "secret1" and
                    // "secret2" fail on the last check.
                    if (TextUtils.isEmpty(password)) {
                        Toast.makeText(this, "密码不能为空,请输入密码!", Toast.LENGTH_SHORT).show();
                        result2 = false;
                    } else if (password.length() < 6) {
                        Toast.makeText(this, "密码不能小于 6 位,请重新输入密码!", Toast.LENGTH_SHORT).show();
                        result2 = false;
                    } else if (password.length() >= 21) {
                        Toast.makeText(this, "密码不能大于 20 位,请重新输入密码!", Toast.LENGTH_SHORT).show();
                        result2 = false;
                    } else if (TextUtils.isEmpty(confirmPassword)) {
                        Toast.makeText(this, "密码不能为空,请输入密码!", Toast.LENGTH_SHORT).show();
                        result2 = false;
                    } else if (!TextUtils.equals(password, confirmPassword)) {
                        Toast.makeText(this, "两次密码不一致!", Toast.LENGTH_SHORT).show();
                        result2 = false;
                    }
                    if (result2) {
                        // RegisterTask.onPostExecute hides this indicator whatever the outcome.
                        showLoading();
                        new RegisterTask(this).execute(this.username, this.password);
                        return;
                    }
                    return;
                }
                return;
            case android.R.id.button1:
                // Back closes the screen without setting a result.
                finish();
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
