/*
 * Screen where a member who has just logged in adds a username. It reads the member token from the
 * launching intent and lets UsernameSubmitListener read the typed name and that token. The base
 * class runs the setup hooks. setupAfterCreate styles the back button that initData looks up, so
 * initData has to run first.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

public class AddUsernameActivity extends BaseActivityItem implements DatePickerDialog.OnDateSetListener, View.OnClickListener {
    /**
     * Receives messages from background work and toasts the "message" string in their data bundle.
     */
    Handler handler = new ToastHandler(this);
    private Button backButton = null;
    /**
     * Set from the "memberToken" extra in setupAfterCreate. UsernameSubmitListener passes it as
     * the first task argument.
     */
    String memberToken = null;
    EditText usernameInput = null;
    private Button confirmButton = null;
    Intent intent;

    @Override
    protected final void setupAfterCreate() {
        super.setupAfterCreate();
        setTitle("添加用户名");
        // backButton is null until initData has run, so this hook must come after initData.
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setBackgroundResource(R.drawable.btn_back);
        this.intent = getIntent();
        // LoginTask starts this screen with its own result intent. The token is plain when
        // LoginActivity had no enterType and encrypted otherwise. It is null if LoginTask could
        // not load the latest member and so put no extras.
        this.memberToken = intent.getStringExtra("memberToken");
    }

    @Override
    protected final void initViews() {
        setContentView(R.layout.activity_adduser);
    }

    @Override
    protected final void initData() {
        super.initData();
        this.backButton = (Button) findViewById(android.R.id.button1);
        this.usernameInput = (EditText) findViewById(R.id.usernameInput);
        this.confirmButton = (Button) findViewById(R.id.addUserName);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.confirmButton.setOnClickListener(new UsernameSubmitListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker view, int year, int month, int day) {
    }
}
