/*
 * Builds the settings screen. initViews binds the back button, menu button and the push and email
 * toggles; initData styles them, taking the push toggle's state from PushManager, gets the
 * MemberManager and starts MemberInfoTask; initListeners wires each control. initData and
 * initListeners use the views set in initViews, so initViews must run first. Tapping the menu
 * button refreshes member info and, when memberInfo is set, shows a logout confirmation dialog
 * whose buttons go to LogoutConfirmListener and LogoutCancelListener; the back key finishes the
 * activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.member.MemberManager;

import com.baidu.android.pushservice.PushManager;

/**
 * 应用程序-->设置-->
 *
 */
public class AppSettingActivity extends BaseActivityItem {

    /**
     * 返回按钮
     */
    private Button backButton = null;
    MemberManager memberCardHelper = null;

    ImageButton menuButton = null;

    /**
     * Read by the menu branch of onClick: null there yields the not-logged-in toast instead of the
     * logout dialog.
     */
    MemberInfo memberInfo = null;

    ToggleButton pushToggle = null;

    ToggleButton emailToggle = null;

    @Override
    protected final void initData() {
        // 调用父类
        super.initData();

        // 设置名称
        setTitle("设置");

        // 返回按钮事件
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.head_left_back_button_selector);

        // The push toggle's background and checked state follow the current push service state,
        // not any saved preference.
        if (PushManager.isPushEnabled(this)) {
            // Only the enabled case sets checked; when push is off, the toggle keeps its
            // layout-defined checked state and only gets the off background.
            pushToggle.setChecked(true);
            pushToggle.setBackgroundResource(R.drawable.on);
        } else {
            pushToggle.setBackgroundResource(R.drawable.off);
        }

        // The email toggle gets the on background unconditionally, without a matching setChecked
        // call.
        emailToggle.setBackgroundResource(R.drawable.on);

        memberCardHelper = MemberManager.getInstance(this);
        // Passes a one-element array holding an empty string as the task's parameter.
        new MemberInfoTask(this).execute(new String[] {""});
    }

    @Override
    protected final void setupContentView() {
        setContentView(R.layout.item_app_setting);
    }

    @Override
    protected final void initViews() {
        // 调用父级方法，实例公用按钮
        super.initViews();

        // 页面视图实例
        backButton = (Button)findViewById(android.R.id.button1);
        menuButton = (ImageButton)findViewById(R.id.imageButton1);
        pushToggle = (ToggleButton)findViewById(R.id.toggleButton2);
        emailToggle = (ToggleButton)findViewById(R.id.email_toggle);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();
        // 返回按钮事件
        backButton.setOnClickListener(new AppSettingClickListener(this));
        // The menu button uses this activity's own onClick, which dispatches on the view id below.
        menuButton.setOnClickListener(this);

        emailToggle.setOnCheckedChangeListener(new AppSettingCheckListener(this));

        pushToggle.setOnCheckedChangeListener(new PushToggleListener(this));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imageButton1:
                // The task runs asynchronously, so the memberInfo check that follows sees the
                // value held before this refresh completes.
                new MemberInfoTask(this).execute(new String[] {""});

                if (memberInfo == null) {
                    Toast.makeText(this, "对不起!您还未登录.", Toast.LENGTH_SHORT).show();
                    break;
                }

                String title = ResourceUtil.getString(this,
                        R.string.baseactivity_exit_title);
                String message = ResourceUtil.getString(this,
                        R.string.logout_str);

                LogoutConfirmListener logoutListener = new LogoutConfirmListener(this);
                LogoutCancelListener cancelListener = new LogoutCancelListener(this);

                // The dialog is built on the parent activity when this one is embedded in another,
                // otherwise on this activity itself.
                Activity parent = getParent();
                if (parent == null) {
                    parent = this;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        parent).setPositiveButton(
                        ResourceUtil.getString(this,
                                R.string.baseactivity_dialog_OK), logoutListener);

                builder.setNegativeButton(ResourceUtil.getString(this,
                        R.string.baseactivity_dialog_cancel), cancelListener);

                AlertDialog dialog = builder.create();

                dialog.setTitle(title);

                dialog.setMessage(message);

                dialog.show();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back finishes this screen directly and reports the key as handled; other keys go to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
