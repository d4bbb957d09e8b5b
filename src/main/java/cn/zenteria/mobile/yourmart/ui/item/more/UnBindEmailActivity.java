/*
 * Screen for changing the bound email. It shows the current address from the launching intent's
 * "mail" extra and connects two buttons to package listeners. The send-code button uses
 * UnBindEmailSubmitClickListener and the submit button uses UnBindEmailVerifyClickListener. Most
 * fields are package-visible, so classes in this package, such as these listeners,
 * UnBindEmailHandler and EmailCodeCountDownTimer, can read them.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.view.View;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

public class UnBindEmailActivity extends BaseActivityItem{
	private Button btnBack=null;
	String mail=null;
	String userName = null;
	/**
	 * Starts as an empty string rather than null, and nothing in this class changes it.
	 */
	String newEmail = "";
	EditText etCurrentEmail=null;
	Button btnSendCode = null;
	private Button btnSubmit=null;
	EditText etNewEmail = null;
	
	
	EmailCodeCountDownTimer emailVerifier;
	
	
	/**
	 * 初始化控件
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		this.btnBack=(Button)this.findViewById(android.R.id.button1);
		this.etCurrentEmail = (EditText)this.findViewById(R.id.input_verification_et_message);
		this.btnSendCode = (Button)this.findViewById(R.id.input_verification_btn_get);
		this.etNewEmail = (EditText)this.findViewById(R.id.unbind_email_et_new_email);
		this.btnSubmit = (Button)this.findViewById(R.id.unbind_email_btn_submit);
	}

	/**
	 * 注册事件监听
	 */
	@Override
	protected final void initListeners() {
		super.initListeners();
		this.btnSendCode.setOnClickListener(new UnBindEmailSubmitClickListener(this));
		this.btnSubmit.setOnClickListener(new UnBindEmailVerifyClickListener(this));
	}

	/**
	 * local instance variable
	 */
	@Override
	protected final void initData() {
		super.initData();
		this.setTitle("账号修改");
		this.btnBack.setVisibility(View.VISIBLE);
		this.btnBack.setBackgroundResource(R.drawable.main_top_btn_back);
		
		
		Intent intent=this.getIntent();
		this.mail =intent.getStringExtra("mail");
		this.userName = intent.getStringExtra("userName");
		this.etCurrentEmail.setText(mail);
		
		// The timer is created last, after the views are found and the extras are read, and it
		// receives this activity.
		this.emailVerifier = new EmailCodeCountDownTimer(this);
	}

	/**
	 * local view
	 */
	@Override
	protected final void initContentView() {
		this.setContentView(R.layout.view_unbind_email);
	}
	
	/**
	 * onCreate
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * A field initializer, so the handler exists from construction, before onCreate runs.
	 */
	Handler handler=new UnBindEmailHandler(this);
}
