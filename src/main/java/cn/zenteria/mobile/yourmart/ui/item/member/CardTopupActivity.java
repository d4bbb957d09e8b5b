/*
 * Shows a top-up form with card number, amount and remark fields, plus a label showing an amount
 * passed in by the launching Intent. The static checkNotEmpty helper checks a single value and
 * shows a toast when it is missing. The header and submit buttons are handed to listener objects
 * holding this activity. The package-private inputs and token are reachable from other classes in
 * this package.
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
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;

public class CardTopupActivity extends BaseActivityItem implements
		DatePickerDialog.OnDateSetListener, View.OnClickListener {

	Handler handler = new CardTopupHandler(this);

	// UI
	private Button confirmButton = null;
	private String amount = null;
	String memberToken = null;
	EditText cardNoInput = null;
	EditText amountInput = null;
	EditText remarkInput = null;
	private Button submitButton = null;
	private TextView amountLabel;

	// 校验输入不为空, 为空时提示该项不能为空
	static boolean checkNotEmpty(CardTopupActivity activity, String value,
			String fieldName) {
		// Returns true only for a non-null, non-empty value; the value is not trimmed here, so "
		// " passes. On failure the toast text is fieldName followed by the fixed suffix, e.g.
		// fieldName "卡号" gives "卡号不能为空!". Being static and taking the activity, it can be called
		// from outside the activity's instance methods.
		boolean valid = false;
		if (value != null && !"".equals(value)) {
			valid = true;
		} else {
			ToastUtil.makeText(activity, fieldName + "不能为空!", Toast.LENGTH_SHORT).show();
		}
		return valid;
	}

	@Override
	protected final void initData() {
		super.initData();
		setTitle("充值");
		// confirmButton and amountLabel are found in initView, so that must have run before this.
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setBackgroundResource(R.drawable._main_home_button);
		Intent intent = getIntent();
		// Amount comes from the extra key "jine" and the token from "memberToken", which differs
		// from the "mMemberToken" key the bind screens read.
		amount = intent.getStringExtra("jine");
		memberToken = intent.getStringExtra("memberToken");
		// A missing "jine" extra leaves amount null, and the label then shows nothing.
		amountLabel.setText(amount);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.card_topup);
	}

	@Override
	protected final void initView() {
		super.initView();
		confirmButton = (Button) findViewById(android.R.id.button1);
		cardNoInput = (EditText) findViewById(R.id.card_topup_card);
		amountInput = (EditText) findViewById(R.id.card_topup_amount);
		remarkInput = (EditText) findViewById(R.id.card_topup_remarks);
		submitButton = (Button) findViewById(R.id.card_topup_button);
		amountLabel = (TextView) findViewById(R.id.card_topup_value);
	}

	@Override
	protected final void initListener() {
		super.initListener();
		confirmButton.setOnClickListener(new CardTopupCancelListener(this));
		submitButton.setOnClickListener(new CardTopupSubmitListener(this));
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
