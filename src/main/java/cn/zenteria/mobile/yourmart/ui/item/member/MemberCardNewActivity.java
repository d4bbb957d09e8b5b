/*
 * Shows a member-card screen with a bind form for card number, mobile and verification code.
 * onClick dispatches the form buttons by view id: request a code by phone, open the separate bind
 * flow, submit the bind with a six-digit code, or swap the form for the verify button. The card
 * and coupon tabs use their own listeners. Card number and mobile must pass checkCardNo and
 * checkMobile before any task starts, and each failure shows a toast. Every onResume starts
 * MemberCardLoadTask, and Back opens an exit confirmation through showConfirmDialog.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.data.TicketService;
import cn.zenteria.mobile.yourmart.ui.item.qrcode2.CardAdapter;
import cn.zenteria.mobile.yourmart.utils.FormValidator;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MemberCardNewActivity extends BaseActivityItem implements
		View.OnClickListener {

	ScrollView formScroll = null;
	RelativeLayout cardLayout = null;
	RelativeLayout couponLayout = null;
	LinearLayout formLayout = null;
	String memberId = null;
	String memberToken = null;
	String cardNo = null;
	Button memberCardTab = null;
	Button couponTab = null;

	private Button bindButton = null;
	private Button dynamicCodeButton = null;
	/**
	 * Despite its name this holds a Button (member_info_password_save); the yhk_new_qhyhj case
	 * makes it visible.
	 */
	Button verifyLayout = null;
	private Button submitButton = null;
	private Button switchButton = null;
	private EditText cardNoInput = null;
	private EditText mobileInput = null;
	private EditText codeInput = null;

	protected CardAdapter cardAdapter;

	DisplayImageOptions imageOptions;

	TicketService cardApi = null;

	MemberRepository memberApi = null;

	MemberCardMessageHandler uiHandler = new MemberCardMessageHandler(this);

	ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * When true, the verify button shows the already-bound prompt instead of opening
	 * CardBindFirstActivity. It starts false and this class only reads it; being package-private,
	 * other classes in this package can set it.
	 */
	boolean bound = false;

	@Override
	protected final void initData() {
		super.initData();
		setTitle(getString(R.string._default_member_card_title));
		// A stub header image shows while each image loads. RGB_565 and both caches keep repeated
		// displays cheap.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable._default_header)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
				.cacheInMemory(true).build();

		memberApi = new MemberRepository(this);
		cardApi = new TicketService(this);

		// 标记为有变化
		MemberManager.memberInfoChanged = true;
		MemberManager.cardInfoChanged = true;
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.yhzx_card_new2);
	}

	@Override
	protected final void initView() {
		super.initView();
		formScroll = (ScrollView) findViewById(R.id.yhk_new_dzqyhk_nr);
		memberCardTab = (Button) findViewById(android.R.id.button2);
		memberCardTab.setVisibility(View.VISIBLE);
		memberCardTab.setBackgroundResource(R.drawable._member_info_edit_default);
		memberCardTab.setText("会员卡");
		couponTab = (Button) findViewById(android.R.id.button3);
		couponTab.setVisibility(View.VISIBLE);
		couponTab.setBackgroundResource(R.drawable._member_info_edit_selected);
		couponTab.setText("电子券");

		bindButton = (Button) findViewById(R.id.member_info_email_save); 
		dynamicCodeButton = (Button) findViewById(R.id.yhk_new_dynamiccode_call);
		verifyLayout = (Button) findViewById(R.id.member_info_password_save);

		submitButton = (Button) findViewById(R.id.yhk_new_submit);
		switchButton = (Button) findViewById(R.id.yhk_new_qhyhj);

		codeInput = (EditText) findViewById(R.id.user_login_action_password);
		mobileInput = (EditText) findViewById(R.id.yhk_new_mobile);
		cardNoInput = (EditText) findViewById(R.id.bind_card_number);

		cardLayout = (RelativeLayout) findViewById(R.id.yhk_new_yhk_ly);
		couponLayout = (RelativeLayout) findViewById(R.id.yhk_new_dzqyhk_ly);
		formLayout = (LinearLayout) findViewById(R.id.yhk_new_form);
	}

	@Override
	protected final void initListener() {
		super.initListener();
		memberCardTab.setOnClickListener(new MemberCardNewHideListener(this));
		couponTab.setOnClickListener(new MemberCardNewShowListener(this));
		// These five buttons use this activity's onClick, which dispatches on view id. A button
		// added here needs a matching case there, or it falls to default and does nothing.
		bindButton.setOnClickListener(this);
		dynamicCodeButton.setOnClickListener(this);
		verifyLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		switchButton.setOnClickListener(this);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View arg0) {
		// The base class sees every click first; the switch below then runs for the same view.
		super.onClick(arg0);
		switch (arg0.getId()) {
		// 动态获取验证码
		case R.id.yhk_new_dynamiccode_call:
			// The positive button goes to MemberCardNewCallListener and the negative one to
			// MemberCardNewConfirmListener.
			showConfirmDialog("拨打服务热线", "是否通过电话获取动态码",
					new MemberCardNewCallListener(this),
					new MemberCardNewConfirmListener(this));
			break;
		// 点击绑定按钮
		case R.id.member_info_email_save: {
			String nickNameString = cardNoInput.getText().toString().trim();
			String genderString = mobileInput.getText().toString().trim();
			// && short-circuits: with an empty card number only that toast shows and the mobile is
			// not checked. showLoading runs only when both pass. The task then receives token,
			// card number and mobile in that order.
			if (checkCardNo(nickNameString) && checkMobile(genderString)) {
				showLoading();
				new VerificationCodeTask(this).execute(new String[] {
						memberToken, nickNameString, genderString });
			}
			break;
		}
		// 点击验证绑定按钮
		case R.id.member_info_password_save: {
			if (bound) {
				String title = getString(R.string._popup_prompt);
				String message = getString(R.string._bound);
				showConfirmDialog(title, message,
						new MemberCardNewRetryListener(this),
						new MemberCardNewDismissListener(this));
				// return instead of break; nothing follows the switch, so the effect is the same.
				return;
			}

			Intent intent = new Intent(this, CardBindFirstActivity.class);
			// The "memberId" extra carries the cardNo field, not the number typed in the form, and
			// CardBindFirstActivity reads it into its memberId. The token goes under
			// "mMemberToken", the key that screen reads.
			intent.putExtra("memberId", cardNo);
			intent.putExtra("mMemberToken", memberToken);
			startActivity(intent);
			break;
		}
		// 点击完成按钮
		case R.id.yhk_new_submit: {
			// This local cardNo shadows the field inside this case; the braces keep the shadowing
			// from leaking into other cases.
			String cardNo = cardNoInput.getText().toString().trim();
			String mobile = mobileInput.getText().toString().trim();
			String code = codeInput.getText().toString().trim();
			if (checkCardNo(cardNo) && checkMobile(mobile)) {
				boolean isCodeValid;
				String message = "";
				// Inputs are trimmed above, so whitespace-only counts as empty. Worked cases: ""
				// gives the empty toast, "12345" gives the six-digit toast, "123456" passes. Only
				// length is checked, so "abcdef" passes too.
				if (code == null || code.equals("")) {
					message = "验证码不能为空,请输入验证码!";
					ToastUtil.makeText(this, message, Toast.LENGTH_SHORT).show();
					isCodeValid = false;
				} else if (code.length() != 6) {
					message = "错误,验证码为6位,请确认后再次输入!";
					ToastUtil.makeText(this, message, Toast.LENGTH_SHORT).show();
					isCodeValid = false;
				} else {
					isCodeValid = true;
				}
				if (isCodeValid) {
					// 绑定
					new MemberCardBindTask(this).execute(new String[] { memberToken,
							cardNo, mobile, code });
				}
			}
			break;
		}
		// 切换电子券按钮
		case R.id.yhk_new_qhyhj:
			// Shows the verify button and hides the whole form; nothing in this class shows the
			// form again.
			verifyLayout.setVisibility(View.VISIBLE);
			formLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Same exit flow as the member-card screen, but built through showConfirmDialog with this
		// class's own exit and cancel listeners; returning true consumes Back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			String title = ResourceUtil.getString(this, R.string._popup_prompt);
			String message = ResourceUtil.getString(this, R.string._confirm_exit);
			DialogInterface.OnClickListener positiveListener = new MemberCardNewExitListener(
					this);
			DialogInterface.OnClickListener negativeListener = new MemberCardNewCancelListener(
					this);
			showConfirmDialog(title, message, positiveListener,
					negativeListener);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		new MemberCardLoadTask(this).execute(new String[] { });
	}

	private void showConfirmDialog(String title, String message,
			DialogInterface.OnClickListener positiveListener,
			DialogInterface.OnClickListener negativeListener) {
		// The dialog is built on the parent activity when there is one, otherwise on this one.
		Activity activity = getParent();
		if (activity == null) {
			activity = this;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setPositiveButton(ResourceUtil.getString(this, R.string.baseactivity_dialog_OK),
						positiveListener);

		// The OK button is always added. Cancel is added only for a non-null negativeListener, so
		// passing null gives a single-button dialog.
		if (negativeListener != null) {
			builder.setNegativeButton(ResourceUtil.getString(this, R.string._bt_cancel),
					negativeListener);
		}
		AlertDialog dialog = builder.create();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.show();
	}

	private boolean checkCardNo(String cardNo) {
		// Only emptiness is checked, so any non-empty text, letters included, is accepted as a
		// card number.
		if (cardNo == null || cardNo.length() <= 0) {
			ToastUtil.makeText(this, "会员卡号不能为空,请输入会员卡号码!", Toast.LENGTH_SHORT)
					.show();
			return false;
		} else {
			return true;
		}
	}

	private boolean checkMobile(String mobile) {
		if (mobile == null || mobile.length() <= 0) {
			ToastUtil.makeText(this, "手机号码不能为空,请输入手机号码!", Toast.LENGTH_SHORT)
					.show();
			return false;
		} else if (mobile.length() != 11 || !FormValidator.isMobileNumber(mobile)) {
			ToastUtil.makeText(this, "错误的手机号码,请确认后再次输入!", Toast.LENGTH_LONG)
					.show();
			return false;
		}
		return true;
	}

}
