/*
 * Screen for changing the bound mobile number. It reads "mobile" and "userName" from the launching
 * intent, shows the number masked, and connects the send-code and submit buttons to
 * UnBindMobileSendCodeListener and UnBindMobileVerifyListener. Its handler receives status
 * messages, such as what 4, which UnBindMobileVerifyTask posts when offline. The countdown timer
 * is built last, once the views and extras are in place.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.view.View;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

public class UnBindMobileActivity extends BaseActivityItem{
	UnBindMobileCountDownTimer mobileVerifier;
	Handler handler=new UnBindMobileHandler(this);//4：网络异常
	private Button btnBack=null;
	String mobile=null;
	/**
	 * Copy of the number as received; the masking below changes only the text box, not these
	 * fields.
	 */
	String boundMobile = null;
	String userName = null;
	/**
	 * Starts empty rather than null and is not changed in this class.
	 */
	String code="";
	private EditText etMaskedMobile=null;
	Button btnSendCode = null;
	private Button btnSubmit=null;
	EditText etCode = null;
	
	/**
	 * 初始化控件
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		this.btnBack=(Button)this.findViewById(android.R.id.button1);
		this.etMaskedMobile = (EditText)this.findViewById(R.id.input_verification_et_message);
		this.btnSendCode = (Button)this.findViewById(R.id.input_verification_btn_get);
		this.etCode = (EditText)this.findViewById(R.id.unbind_email_et_new_email);
		this.btnSubmit = (Button)this.findViewById(R.id.unbind_email_btn_submit);
	}

	/**
	 * 注册事件监听
	 */
	@Override
	protected final void initListeners() {
		super.initListeners();
		this.btnSendCode.setOnClickListener(new UnBindMobileSendCodeListener(this));
		this.btnSubmit.setOnClickListener(new UnBindMobileVerifyListener(this));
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
		mobile = intent.getStringExtra("mobile");
		this.userName = intent.getStringExtra("userName");
		
		this.boundMobile = this.mobile;
		// Masking assumes at least 11 characters: "12345678901" becomes "123*******901". It keeps
		// indices 0–2 and 8–10 and always prints seven stars.
		if(!TextUtils.isEmpty(mobile)){
			// 只显示号码的前三位和后三位
			String mobilePre = mobile.substring(0, 3);
			String mobileEnd = mobile.substring(8, 11);
			this.etMaskedMobile.setText(mobilePre + "*******" + mobileEnd);
		}
		this.mobileVerifier = new UnBindMobileCountDownTimer(this);
	}

	/**
	 * local view
	 */
	@Override
	protected final void initContentView() {
		this.setContentView(R.layout.view_unbind_mobile);
	}
	
	/**
	 * onCreate
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
