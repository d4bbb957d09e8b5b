/*
 * Shows the second card-binding screen, where the user enters a code for a mobile number. It reads
 * member id, token, card number and mobile from the launching Intent and pre-fills the mobile
 * field. It also opens the app's private SharedPreferences. The header button, the save button and
 * a link text each go to a separate listener object holding this activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.MemberRepository;

public class CardBindSecondActivity extends BaseActivityItem implements
		DatePickerDialog.OnDateSetListener, View.OnClickListener {

	/**
	 * Package-private, like cardNo, memberToken and codeInput, so other classes in this package
	 * that hold the activity can read them.
	 */
	Handler handler = new CardBindSecondMessageHandler(this);

	// UI
	private SharedPreferences preferences = null;
	private Button closeButton = null;
	private String memberId = null;
	String cardNo = null;
	String memberToken = null;
	private EditText mobileInput = null;
	EditText codeInput = null;
	private Button submitButton = null;
	private TextView linkText;

	// API
	private MemberRepository memberApi = null;

	@Override
	protected final void initData() {
		super.initData();
		setTitle("绑定实体会员卡");
		// 读取缓存参数
		preferences = getSharedPreferences(AppConstants.appName,
				Context.MODE_PRIVATE);

		// closeButton is assigned in initView, so initView must run before initData or this throws
		// a NullPointerException.
		closeButton.setVisibility(View.VISIBLE);
		closeButton.setBackgroundResource(R.drawable._main_home_button);

		Intent intent = getIntent();
		memberId = intent.getStringExtra("memberId");
		// Same "mMemberToken" key as CardBindFirstActivity reads, not the "memberToken" key
		// CardTopupActivity uses.
		memberToken = intent.getStringExtra("mMemberToken");
		cardNo = intent.getStringExtra("cardNo");
		String mobile = intent.getStringExtra("mobile");
		// If the Intent has no "mobile" extra, mobile is null and the field is left empty.
		mobileInput.setText(mobile);

	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.card_code);
	}

	@Override
	protected final void initView() {
		super.initView();
		closeButton = (Button) findViewById(android.R.id.button1);
		mobileInput = (EditText) findViewById(R.id.card_code_mobile);
		codeInput = (EditText) findViewById(R.id.card_code_code);
		linkText = (TextView) findViewById(R.id.card_code_link);
		submitButton = (Button) findViewById(R.id.member_info_password_save);
		memberApi = new MemberRepository(this);
	}

	@Override
	protected final void initListener() {
		super.initListener();
		closeButton
				.setOnClickListener(new CardBindSecondCloseClickListener(this));
		submitButton.setOnClickListener(new VerifyCodeClickListener(this));
		// Mind the pairing: the link text gets CardBindSubmitClickListener, while submitButton
		// gets VerifyCodeClickListener.
		linkText.setOnClickListener(new CardBindSubmitClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {

	}

}
