/*
 * Main screen for the chosen mall. findViews reads the current mall id and name from the mall-info
 * SharedPreferences. initData adds the member's card type, id and token from the launching intent
 * and starts GoToTheShoppingTask for that mall. onClick routes each button to a sub-screen and
 * passes the mall and member values along. Package-private fields such as mallInfo, phone and the
 * text views are visible to the other classes here, and CallPhoneListener reads phone. Picking
 * another mall through the chooser reloads the screen, and leaving by back returns the current
 * mall id and name to the caller.
 */
package cn.zenteria.mobile.yourmart.ui.item.goshopping;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.MallDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;
import cn.zenteria.mobile.yourmart.ui.item.brand.BrandBrowseActivity;
import cn.zenteria.mobile.yourmart.ui.item.mall.ChoiceMallActivity;
import cn.zenteria.mobile.yourmart.ui.item.map.ShopMapLoctionActivity;
import cn.zenteria.mobile.yourmart.ui.item.promotions.PromotionActivity;
import cn.zenteria.mobile.yourmart.ui.item.store.StoreActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * <p>
 * 商城主视图类.
 * </p>
 */
public class GoToTheShoppingActivity extends BaseActivityItem implements
		OnClickListener {

	/** 定义一个消息Handler用来发送消息到UI线程 */
	Handler handler = new MallMessageHandler(this);
	private Button backButton = null;
	/* 选择商场 */
	private Button chooseMallButton = null;
	/* 商城业务类 */
	MallDao mallService = null;
	/* 优惠 */
	private Button promotionButton = null;
	/* 楼层 */
	private Button floorButton = null;
	/* 品牌 */
	private Button brandButton = null;
	/* 商城热线 */
	Button phoneButton = null;
	/* 商铺 */
	private Button storeButton = null;
	/* 地图 */
	private Button mapButton = null;
	/* 楼层文本 */
	TextView floorText = null;
	/* 地址文本 */
	TextView addressText = null;
	/* 营业时间 */
	TextView hoursText = null;
	/* 商城图片 */
	ImageView logoImage = null;

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private String mallId = null;
	private String mallName = null;
	/**
	 * Hotline text for the call dialog; CallPhoneListener reads this field directly and strips its
	 * hyphens before dialing.
	 */
	String phone = null;

	/* 会员类型 */
	private String cardType = null;
	/* 会员token */
	private String memberToken = null;
	/* 会员id */
	private String memberId = null;

	/**
	 * Preferences opened in findViews under AppConstants.mallInfoKey in private mode; the current
	 * mall id and name are read from them.
	 */
	private SharedPreferences userServiceLoginSP = null;

	/** 异步加载商城数据任务 */
	private GoToTheShoppingTask mallTask = null;
	/** 商城实体类 */
	MallInfo mallInfo = null;
	/** 商城图片显示参数 */
	DisplayImageOptions imageOptions;

	@Override
	protected final void initData() {
		super.initData();
		Intent intent = getIntent();
		// Member extras may be absent and then stay null; onClick forwards them unchanged to every
		// sub-screen.
		cardType = intent.getStringExtra("cardType");
		memberId = intent.getStringExtra("memberId");
		memberToken = intent.getStringExtra("memberToken");
		Log.i("GoToTheShoppingActivity", "memberId=" + memberId);
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.symbol_back_bg);
		chooseMallButton.setVisibility(View.VISIBLE);
		chooseMallButton.setText("选择门店");
		chooseMallButton.setBackgroundResource(R.drawable.sign_bg);
		// Relies on findViews having run, because mallName, mallId and every view used here are
		// set there; the title is null when no mall is saved.
		setTitle(mallName);
		mallTask = new GoToTheShoppingTask(this);
		// The task gets the saved mall id, which is null when none is stored, and it is kept in
		// mallTask so onDestroy can cancel it.
		mallTask.execute(mallId);
	}

	@Override
	protected final void setContentLayout() {
		setContentView(R.layout.tab_shoppingmall_activity);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		backButton = (Button) findViewById(android.R.id.button1);
		chooseMallButton = (Button) findViewById(android.R.id.button2);
		promotionButton = (Button) findViewById(R.id.btn_youhui);
		floorButton = (Button) findViewById(R.id.btn_louceng);
		brandButton = (Button) findViewById(R.id.btn_pinpai);
		phoneButton = (Button) findViewById(R.id.btn_phone);
		storeButton = (Button) findViewById(R.id.btn_store);
		mapButton = (Button) findViewById(R.id.btn_map);
		floorText = (TextView) findViewById(R.id.text_floor);
		addressText = (TextView) findViewById(R.id.text_address);
		hoursText = (TextView) findViewById(R.id.text_hours);
		logoImage = (ImageView) findViewById(R.id.img_logo);
		mallService = new MallDao(this);

		userServiceLoginSP = GoToTheShoppingActivity.this
				.getSharedPreferences(AppConstants.mallInfoKey, MODE_PRIVATE);
		// Both values default to null when nothing has been saved under these keys.
		mallId = userServiceLoginSP.getString("mallId", null);
		mallName = userServiceLoginSP.getString("mallName", null);
		// Uses corners rounded with radius 10, a stub picture while loading, memory and disc
		// caching, and RGB_565, which takes 2 bytes per pixel instead of the 4 of ARGB_8888.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.picture_default_460_333)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(10)).build();

	}

	@Override
	protected final void setListeners() {
		super.setListeners();
		backButton.setOnClickListener(this);
		chooseMallButton.setOnClickListener(this);
		floorButton.setOnClickListener(this);
		brandButton.setOnClickListener(this);
		phoneButton.setOnClickListener(this);
		storeButton.setOnClickListener(this);
		mapButton.setOnClickListener(this);
		promotionButton.setOnClickListener(this);
		logoImage.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only code 10, the request code onClick uses for the mall chooser, is handled; other
		// results are ignored.
		switch (requestCode) {
		// Reloads when the chooser returns a mall other than the one shown.
		case 10:
			/* 选择门店返回结果 */
			if (resultCode == RESULT_OK
					&& !data.getStringExtra("mallId").equals(mallId)) {

				// The chooser's id and name replace the current ones, and a new task reloads the
				// screen; mallTask then points only to the new task, so onDestroy cancels just
				// that one.
				mallId = data.getStringExtra("mallId");
				mallName = data.getStringExtra("mallName");
				showLoading();
				setTitle(mallName);
				mallTask = new GoToTheShoppingTask(this);
				mallTask.execute(mallId);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// When this activity is embedded in a parent, the parent handles back instead; only a
		// top-level instance falls through to the default.
		if (getParent() != null) {
			getParent().onBackPressed();
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// -1 means plain startActivity; only the chooser sets a code, 10, which onActivityResult
		// matches.
		int requestCode = -1;
		switch (v.getId()) {
		case android.R.id.button1:
			// Returns the current mall id and name as RESULT_OK, the same result the back key
			// sends from onKeyDown.
			Intent returnIntent = new Intent();
			returnIntent.putExtra("mallId", mallId);
			returnIntent.putExtra("mallName", mallName);
			GoToTheShoppingActivity.this.setResult(RESULT_OK, returnIntent);
			GoToTheShoppingActivity.this.finish();
			break;

		case android.R.id.button2:
			intent = new Intent();
			intent.setClass(this, ChoiceMallActivity.class);
			requestCode = 10;

			break;
		case R.id.btn_youhui:
			intent = new Intent();
			intent.setClass(this, PromotionActivity.class);
			break;
		case R.id.btn_louceng:
			intent = new Intent();
			intent.setClass(this, FloorInfoActivity.class);
			break;
		case R.id.btn_pinpai:
			intent = new Intent();
			intent.setClass(this, BrandBrowseActivity.class);
			break;
		case R.id.btn_map:
			intent = new Intent();
			intent.setClass(this, ShopMapLoctionActivity.class);
			break;
		case R.id.btn_store:
			intent = new Intent();
			intent.setClass(this, StoreActivity.class);
			break;
		// The logo opens the mall description, which loads its data from the mallId extra added
		// below.
		case R.id.img_logo:
			intent = new Intent();
			intent.setClass(this, MallDescriptionActivity.class);
			break;
		// Needs mallInfo and phone to be set by the load task; before that, the tap does nothing.
		case R.id.btn_phone:
			if (mallInfo == null) {
				return;
			}

			/* 显示对话框提示用户是否拨打电话 */
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("拨打");
			strBuilder.append(mallInfo.getName());
			strBuilder.append("服务热线：\n");
			strBuilder.append(phone);

			String title = ResourceUtil.getString(GoToTheShoppingActivity.this,
					R.string.dialog_hint_title);
			CallPhoneListener callPhoneListener = new CallPhoneListener(this);
			DismissDialogListener dismissListener = new DismissDialogListener(
					this);
			// When this activity is embedded in a parent activity, the dialog is built on the
			// parent's context; otherwise it uses this one.
			Activity parentActivity = getParent();
			if (parentActivity == null) {
				parentActivity = this;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity)
					.setPositiveButton(ResourceUtil.getString(this, R.string.dialog_call_phone_positive),
							callPhoneListener);

			builder.setNegativeButton(ResourceUtil.getString(this, R.string.dialog_cancel),
					dismissListener);

			AlertDialog dialog = builder.create();
			dialog.setTitle(title);
			dialog.setMessage(strBuilder.toString());
			dialog.show();

			// Returns rather than breaks, so the intent forwarding below is skipped for the
			// dialog.
			return;

		default:
			break;
		}

		// Every launched screen gets the same five extras, null ones included, so each sub-screen
		// sees the current mall and member.
		if (intent != null) {
			intent.putExtra("mallName", mallName);
			intent.putExtra("mallId", mallId);
			intent.putExtra("memberId", memberId);
			intent.putExtra("memberToken", memberToken);
			intent.putExtra("cardType", cardType);
			if (requestCode == -1) {
				startActivity(intent);
			} else {
				startActivityForResult(intent, requestCode);
			}
		}

	}

	/** The mall is synced from the server whenever a network is there. */
	boolean needsRefresh() {
		return isNetworkAvailable();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	protected void onDestroy() {
		super.onDestroy();
		// cancel(true) may interrupt the task's worker thread, and a task that has already
		// finished is unaffected.
		if (mallTask != null) {
			mallTask.cancel(true);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// The back key finishes with RESULT_OK and the current mall id and name, and the event is
		// reported as handled; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("mallId", mallId);
			returnIntent.putExtra("mallName", mallName);
			GoToTheShoppingActivity.this.setResult(RESULT_OK, returnIntent);
			GoToTheShoppingActivity.this.finish();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

}
