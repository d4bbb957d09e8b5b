/*
 * Shows the first screen of binding a physical member card. It loads a layout with a card-number
 * field and reads the member id and token from the launching Intent. It then hands the header
 * button and a second button to listener objects that each hold this activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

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
import cn.zenteria.mobile.yourmart.data.MemberRepository;

public class CardBindFirstActivity extends BaseActivityItem implements
		DatePickerDialog.OnDateSetListener, View.OnClickListener {

	/**
	 * Package-private, like memberId, memberToken and cardNoInput, so other classes in this
	 * package that get the activity can reach it.
	 */
	Handler handler = new CardBindHandler(this);

	// UI
	private Button confirmButton = null;
	String memberId = null;
	String memberToken = null;
	EditText cardNoInput = null;
	private Button skipButton = null;

	// API
	private MemberRepository memberApi = null;

	@Override
	protected final void initData() {
		super.initData();
		setTitle("绑定实体会员卡");
		// confirmButton is only assigned in initView, so initView must have run before initData or
		// this line throws a NullPointerException.
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setBackgroundResource(R.drawable._main_home_button);

		Intent intent = getIntent();
		memberId = intent.getStringExtra("memberId");
		// The token is read from the extra key "mMemberToken", the key MemberCardNewActivity uses
		// when it starts this screen; renaming either side alone leaves memberToken null.
		memberToken = intent.getStringExtra("mMemberToken");
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.card_bind);
	}

	@Override
	protected final void initView() {
		super.initView();
		confirmButton = (Button) findViewById(android.R.id.button1);
		cardNoInput = (EditText) findViewById(R.id.bind_card_number);
		skipButton = (Button) findViewById(R.id.member_info_password_save);
		memberApi = new MemberRepository(this);
	}

	@Override
	protected final void initListener() {
		super.initListener();
		// Both buttons get their own listener objects holding this activity, so clicks do not go
		// through this activity's onClick.
		confirmButton.setOnClickListener(new CardBindCancelListener(this));
		skipButton.setOnClickListener(new CardBindClickListener(this));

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
