/*
 * Shows a member-card screen with two header tabs: the member card and electronic coupons. Each
 * tab is wired to a listener holding this activity. initData prepares image-loading options and
 * the two data services, and marks member and card info as changed in MemberManager. Each onResume
 * starts MemberInfoLoadTask2 with this activity. The Back key is replaced by an exit confirmation
 * dialog.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.data.TicketService;
import cn.zenteria.mobile.yourmart.ui.item.qrcode2.CardAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class MemberCardActivity extends BaseActivityItem implements
		View.OnClickListener {

	Handler handler = new MemberCardHandler(this);
	ScrollView cardScroll = null;
	ScrollView infoScroll = null;
	MemberRepository memberApi = null;
	String memberId = null;
	String memberToken = null;
	String cardNo = null;
	Button memberCardTab = null;
	Button couponTab = null;
	TicketService cardApi = null;
	RelativeLayout memberCardLayout = null;
	RelativeLayout couponLayout = null;

	protected CardAdapter cardAdapter;

	DisplayImageOptions imageOptions;
	ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	protected final void initData() {
		super.initData();
		setTitle(getString(R.string._default_member_card_title));
		// Images are decoded as RGB_565 (two bytes per pixel, no alpha), shrunk by an integer
		// sample size, and kept in both the memory cache and the disk cache, which keeps card
		// images light on memory.
		imageOptions = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		memberApi = new MemberRepository(this);
		cardApi = new TicketService(this);
		// 标记为有变化
		MemberManager.memberInfoChanged = true;
		MemberManager.cardInfoChanged = true;
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.yhzx_card_new);
	}

	@Override
	protected final void initView() {
		super.initView();
		cardScroll = (ScrollView) findViewById(R.id.yhk_new_yhk_nr);
		infoScroll = (ScrollView) findViewById(R.id.yhk_new_dzqyhk_nr);
		memberCardTab = (Button) findViewById(android.R.id.button2);
		// The card tab gets the default background and the coupon tab gets the selected one, so
		// the coupon tab starts out looking selected.
		memberCardTab.setVisibility(View.VISIBLE);
		memberCardTab.setBackgroundResource(R.drawable._member_info_edit_default);
		memberCardTab.setText("会员卡");
		couponTab = (Button) findViewById(android.R.id.button3);
		couponTab.setVisibility(View.VISIBLE);
		couponTab.setBackgroundResource(R.drawable._member_info_edit_selected);
		couponTab.setText("电子券");
		memberCardLayout = (RelativeLayout) findViewById(R.id.yhk_new_yhk_ly);
		couponLayout = (RelativeLayout) findViewById(R.id.yhk_new_dzqyhk_ly);
	}

	@Override
	protected final void initListener() {
		super.initListener();
		memberCardTab
				.setOnClickListener(new MemberCardFrontClickListener(this));
		// The coupon tab goes to MemberCardRefreshClickListener, not to this activity's onClick.
		couponTab.setOnClickListener(new MemberCardRefreshClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View arg0) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes Back, so the activity is not closed directly. What happens on
		// exit is up to MemberCardExitDialogListener, and MemberCardDismissListener handles
		// cancel.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			String title = ResourceUtil.getString(this, R.string._popup_prompt);

			String message = ResourceUtil.getString(this, R.string._confirm_exit);
			DialogInterface.OnClickListener positiveListener = new MemberCardExitDialogListener(
					this);
			DialogInterface.OnClickListener negativeListener = new MemberCardDismissListener(
					this);

			// When this activity runs inside a parent activity, the dialog is built on the parent;
			// otherwise it is built on this activity.
			Activity activity = getParent();
			if (activity == null) {
				activity = this;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(activity)
					.setPositiveButton(
							ResourceUtil.getString(this, R.string.baseactivity_dialog_OK), positiveListener);

			builder.setNegativeButton(
					ResourceUtil.getString(this, R.string._bt_cancel), negativeListener);
			AlertDialog dialog = builder.create();
			dialog.setTitle(title);
			dialog.setMessage(message);
			dialog.show();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after creation, so the info load is
		// repeated each time the screen comes back to the front. The task gets an empty argument
		// array.
		new MemberInfoLoadTask2(this).execute(new String[] {});
	}

}
