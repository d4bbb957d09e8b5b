/*
 * Shows and edits a member's profile. initData reads the card type, member id, member token and
 * isHome flag from the launching intent, builds a MemberRepository and starts MemberInfoLoadTask
 * with the token. From then on, the package's tasks and listeners read and write this activity's
 * package-private views and fields directly, and MyEraUpdateTask reports errors through uiHandler.
 * initData changes buttons that initViews looks up, so initViews must run first. onResume fills
 * the email and a masked mobile number from shared preferences, once for each time a flag is set.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

public class MyEraActivity extends BaseActivityItem implements DatePickerDialog.OnDateSetListener,
		View.OnClickListener {
	private Button saveButton = null;
	private Button editButton = null;
	private Button submitButton = null;
	/**
	 * Shows the name of the ID type chosen in MyEraBlankClickListener's dialog.
	 */
	TextView cardTypeView = null;
	private TextView birthdayView = null;
	EditText nameEdit = null;
	EditText addressEdit = null;
	EditText emailEdit = null;
	EditText mobileEdit = null;
	EditText idNoEdit = null;
	TextView levelView = null;
	TextView pointsView = null;
	ImageView maleIcon = null;
	ImageView femaleIcon = null;
	TextView genderView = null;
	String avatarUrl = null;
	private LinearLayout cardTypeRow = null;
	private LinearLayout birthdayRow = null;
	private LinearLayout mobileRow = null;
	/**
	 * Holds the ID type code chosen in MyEraBlankClickListener's dialog, such as "00" for the
	 * first entry.
	 */
	String sex = null;
	/**
	 * Set by onDateSet as year-month-day with no zero padding.
	 */
	String birthday = null;

	String memberToken = null;
	private String cardType = null;
	String memberId = null;
	String cardNo = null;
	MemberRepository memberService = null;

	TextView firstTab = null;
	TextView secondTab = null;

	Button cardBindButton = null;
	Button emailBindButton = null;

	/**
	 * Receives bundles with "code" and "message" keys from MyEraUpdateTask, such as the network
	 * error text when the device is offline.
	 */
	Handler uiHandler = new MessageToastHandler(this);
	TextView mobileView = null;
	EditText postcodeEdit = null;

	/**
	 * True unless the launching intent passes isHome as false; onKeyDown uses it to decide whether
	 * Back reopens HomeTabActivity.
	 */
	boolean fromHome;

	private SharedPreferences preferences = null;

	/**
	 * Shows a toast built from fieldName and returns false when the value is null or empty; a
	 * value of only spaces passes.
	 */
	static boolean checkNotEmpty(MyEraActivity activity, String value, String fieldName) {
		if (value == null || "".equals(value)) {
			ToastUtil.makeText(activity, fieldName + "不能为空!", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	// Shows a toast and returns false when the value's length stands in the given relation to 6.
	static boolean checkLength(MyEraActivity activity, String value, String fieldName, String operator) {
		String message = "";
		boolean valid = true;
		if (operator.equals("<")) {
			if (value.length() < 6) {
				message = fieldName + "必须大于" + 6 + "位";
				valid = false;
			}
		} else if (operator.equals(">")) {
			if (value.length() > 6) {
				message = fieldName + "必须小于" + 6 + "位";
				valid = false;
			}
		} else if (operator.equals("=")) {
			if (value.length() == 6) {
				message = fieldName + "必须等于" + 6 + "位";
				valid = false;
			}
		} else if (operator.equals("<=")) {
			if (value.length() <= 6) {
				message = fieldName + "必须大于等于" + 6 + "位";
				valid = false;
			}
		} else if (operator.equals(">=")) {
			if (value.length() >= 6) {
				message = fieldName + "必须小于等于" + 6 + "位";
				valid = false;
			}
		} else if (operator.equals("!=") && value.length() != 6) {
			message = fieldName + "必须等于" + 6 + "位";
			valid = false;
		}
		if (!valid) {
			ToastUtil.makeText(activity, message, Toast.LENGTH_SHORT).show();
		}
		return valid;
	}

	@Override
	protected final void initData() {
		super.initData();
		setTitle("会员信息");
		// These shared preferences, stored under the app name, supply the email and mobile number
		// that onResume shows.
		preferences=this.getSharedPreferences(AppConstants.appName, Context.MODE_PRIVATE);
		editButton.setVisibility(View.VISIBLE);
		editButton.setBackgroundResource(R.drawable.home_nav_selector);
		saveButton.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		cardType = intent.getStringExtra("cardType");
		memberId = intent.getStringExtra("memberId");
		memberToken = intent.getStringExtra("memberToken");
		// A missing isHome extra counts as true.
		fromHome = intent.getBooleanExtra("isHome", true);
		Log.i("会员档案", "会员档案" + cardType);
		memberService = new MemberRepository(this);
		this.showLoading();
		MemberInfoLoadTask memberInfoLoadTask = new MemberInfoLoadTask(this);
		// The token is passed as the task's only parameter.
		memberInfoLoadTask.execute(new String[] { memberToken });
	}

	@Override
	protected final void initContentView() {
		setContentView(R.layout.member_era_new);
	}

	@Override
	protected final void initViews() {
		super.initViews();
		// The two title-bar buttons use the platform ids button1 and button2, so the layout must
		// declare both.
		editButton = (Button) this.findViewById(android.R.id.button1);
		saveButton = (Button) this.findViewById(android.R.id.button2);
		firstTab = (TextView) this.findViewById(R.id.memberSecondTab);
		secondTab = (TextView) this.findViewById(R.id.memberThirdTab);
		birthdayView = (TextView) this.findViewById(R.id.birthdayView);
		nameEdit = (EditText) this.findViewById(R.id.nameInfo);
		idNoEdit = (EditText) this.findViewById(R.id.idNoInfo);
		addressEdit = (EditText) this.findViewById(R.id.addressInfo);
		postcodeEdit = (EditText) this.findViewById(R.id.postcodeInfo);
		mobileEdit = (EditText) this.findViewById(R.id.mobileInfo);
		emailEdit = (EditText) this.findViewById(R.id.emailInfo);
		levelView = (TextView) this.findViewById(R.id.levelView);
		maleIcon = (ImageView) this.findViewById(R.id.memberFirstTab);
		cardTypeRow = (LinearLayout) this.findViewById(R.id.cardTypeRow);
		cardTypeView = (TextView) this.findViewById(R.id.cardTypeView);
		birthdayRow = (LinearLayout) this.findViewById(R.id.birthdayRow);
		mobileView= (TextView)this.findViewById(R.id.mobileView);
		mobileRow = (LinearLayout) this.findViewById(R.id.mobileRow);
		femaleIcon = (ImageView) this.findViewById(R.id.femaleIcon);
		cardBindButton = (Button) this.findViewById(R.id.cardBindButton);
		emailBindButton = (Button) this.findViewById(R.id.emailBindButton);
		genderView= (TextView) this.findViewById(R.id.genderView);
		pointsView= (TextView) this.findViewById(R.id.pointsView);
		submitButton= (Button) this.findViewById(R.id.pointTopupButton);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		this.birthdayRow.setOnClickListener(this);
		this.mobileRow.setOnClickListener(new MyEraClickListener(this));
		this.cardTypeRow.setOnClickListener(new MyEraBlankClickListener(this));
		submitButton.setOnClickListener(new CardTopupClickListener(this));
		saveButton.setOnClickListener(new MemberInfoSubmitClickListener(this));
		// editButton gets the home navigation listener, matching the home nav background that
		// initData gives it; saveButton submits the member info.
		editButton.setOnClickListener(new HomeNavClickListener(this));
	}

	/**
	 * Only the birthday row uses this activity as its click listener, so any click here opens the
	 * date picker. The picker starts at 1 January 1990, because month 0 is January. When a parent
	 * activity hosts this one, the parent serves as the dialog's context.
	 */
	@Override
	public void onClick(View v) {
		new DatePickerDialog(getParent() != null ? getParent() : this, this, 1990, 0, 1).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request 10 marks the email as bound and 15 the mobile; both reload the member info with
		// the same token only on RESULT_OK.
		case 10:
			if (RESULT_OK == resultCode) {
				MemberInfoLoadTask memberInfoLoadTask = new MemberInfoLoadTask(this);
				memberInfoLoadTask.execute(new String[] { memberToken });
				// The button label changes at once, before the reload finishes.
				this.emailBindButton.setText("已绑定");
			}

			break;
		case 15:
			if (RESULT_OK == resultCode) {
				MemberInfoLoadTask memberInfoLoadTask = new MemberInfoLoadTask(this);
				memberInfoLoadTask.execute(new String[] { memberToken });
				this.cardBindButton.setText("已绑定");
			}

			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int month, int day) {
		// DatePicker counts months from 0, so picking 1 January 1990 gives month 0 and the string
		// "1990-1-1", with no zero padding.
		birthday = year + "-" + (month + 1) + "-" + day;
		this.birthdayView.setText(birthday);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// 监听返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When the screen was opened from home, Back starts HomeTabActivity before finishing;
			// either way, returning true consumes the key.
			if (fromHome) {
				Intent intent = new Intent(this, HomeTabActivity.class);
				startActivity(intent);
			}
			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both AppConstants flags work once: each is cleared after use, so a field is refilled
		// only on the first resume after its flag is set.
		if(AppConstants.debugMode){
			String emailNo=this.preferences.getString("emailNo", null);
			if(!TextUtils.isEmpty(emailNo)){
				this.emailEdit.setText(emailNo);
			}
			AppConstants.debugMode = false;
		}

		if(AppConstants.releaseMode){
			String mobileNo=this.preferences.getString("moblieNo", null);
			if(!TextUtils.isEmpty(mobileNo)){
				// Masking keeps the first three characters and the characters at index 8 to 10, so
				// "13812345678" shows as "138*******678". A stored value shorter than 11
				// characters makes substring throw.
				String prefix=mobileNo.substring(0, 3);
				String suffix=mobileNo.substring(8, 11);
				this.mobileEdit.setText(new StringBuilder(prefix).append("*******").append(suffix).toString());
			}
			AppConstants.releaseMode = false;
		}
	}
}
