/*
 * Drives the home screen: three ViewFlipper carousels of banner ads, games and bargain buys whose
 * images load by URL, plus buttons that open the shopping, more and bargain-house screens.
 * initData prepares image options and services, shows the loading indicator and starts
 * BannerLoadTask and AdsLoadTask, and every resume starts a ResumeLoadTask. All of these receive
 * this activity. Each carousel with more than one image gets its own named thread built from a
 * runnable holding this activity. Swipes on the banner page it by hand, and a tap opens that ad's
 * detail page.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.data.MallDao;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.data.PortalRepository;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.BargainHouseActivity;
import cn.zenteria.mobile.yourmart.ui.item.goshopping.GoToTheShoppingActivity;
import cn.zenteria.mobile.yourmart.ui.item.more.MoreActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;
import cn.zenteria.mobile.yourmart.R;

public class HomeActivity extends BaseActivityItem implements
		View.OnClickListener, View.OnTouchListener {

	ViewFlipper adFlipper = null;

	ViewFlipper gameFlipper = null;

	ViewFlipper buyFlipper = null;

	RadioGroup bannerGroup;

	PortalRepository advService = null;

	MemberRepository userService = null;

	/**
	 * Banner image URLs and their ids. onTouch reads both by the banner's displayed child index,
	 * so they must stay in the same order as the flipper's children.
	 */
	List<String> advUrls = null;

	List<String> advIds = null;

	List<String> gameUrls = null;

	List<String> buyUrls = null;

	private Button moreButton = null;

	private ImageButton shoppingButton = null;

	private ImageButton bargainButton = null;

	SharedPreferences prefs = null;

	String cardType = null;

	String memberToken = null;

	String memberId = null;

	ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * One thread per carousel. The show methods start a new one only when the field is null or the
	 * thread reports interrupted, so reloading a list does not stack a second rotation thread.
	 */
	Thread bannerAdThread;

	Thread gameThread;

	Thread buyThread;

	DisplayImageOptions adOptions;

	DisplayImageOptions gameOptions;

	/**
	 * volatile so that the true written on the UI thread in onDestroy is seen by any other thread
	 * that reads it without locking.
	 */
	volatile boolean destroyed = false;

	MallDao shopService = null;

	Handler homeHandler = new HomeHandler(this);

	/**
	 * getChildAt returns null for an index outside the group, for example while the group is
	 * empty, and the null check absorbs that.
	 */
	private void checkRadio(int childIndex) {
		RadioButton button = (RadioButton) bannerGroup.getChildAt(childIndex);
		if (button != null) {
			button.setChecked(true);
		}
	}

	/**
	 * Plain Handlers created while the activity is constructed on the main thread, so anything
	 * posted to them runs on the main looper.
	 */
	final Handler adHandler = new Handler();

	final Handler gameHandler = new Handler();

	final Handler buyHandler = new Handler();

	// 显示首页banner广告及其指示点，多于一张时启动轮播线程
	void showAdvertisements(List<String> urls) {
		// The flipper and the dot group are cleared even for a null or empty list, so an empty
		// reload leaves a blank banner rather than stale images.
		adFlipper.removeAllViews();
		bannerGroup.removeAllViews();
		if (urls != null && !urls.isEmpty()) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			for (String url : urls) {
				ImageView view = new ImageView(this);
				view.setLayoutParams(params);
				view.setScaleType(ImageView.ScaleType.FIT_XY);
				imageLoader.displayImage(url, view, adOptions);
				adFlipper.addView(view);
			}
			// Dots are a fixed 25 by 25 pixels, one per URL, so dot i matches flipper child i and
			// checkRadio can select by the displayed index.
			LinearLayout.LayoutParams radioParams = new LinearLayout.LayoutParams(
					25, 25);
			for (int i = 0; i < urls.size(); i++) {
				RadioButton button = new RadioButton(this);
				button.setButtonDrawable(R.drawable.your_mart_res_radio_home_page);
				button.setGravity(Gravity.CENTER);
				button.setLayoutParams(radioParams);
				button.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				button.setPadding(0, 0, 0, 0);
				bannerGroup.addView(button);
			}
			checkRadio(0);
			// A single image needs no rotation, so the thread starts only for two or more URLs.
			if (urls.size() > 1
					&& (bannerAdThread == null || bannerAdThread.isInterrupted())) {
				bannerAdThread = new Thread(new BannerAdRunnable(this));
				bannerAdThread.setName("BannerAdvertisementThread");
				bannerAdThread.start();
			}
		}
	}

	void showGames(List<String> urls) {
		gameFlipper.removeAllViews();
		if (urls != null && !urls.isEmpty()) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			for (String url : urls) {
				ImageView view = new ImageView(this);
				view.setLayoutParams(params);
				view.setScaleType(ImageView.ScaleType.FIT_XY);
				imageLoader.displayImage(url, view, gameOptions);
				gameFlipper.addView(view);
			}
			if (urls.size() > 1
					&& (gameThread == null || gameThread.isInterrupted())) {
				gameThread = new Thread(new BannerGameRunnable(this));
				gameThread.setName("BannerGameThread");
				gameThread.start();
			}
		}
	}

	void showBuys(List<String> urls) {
		buyFlipper.removeAllViews();
		if (urls != null && !urls.isEmpty()) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			for (String url : urls) {
				ImageView view = new ImageView(this);
				view.setLayoutParams(params);
				view.setScaleType(ImageView.ScaleType.FIT_XY);
				// Buy images reuse gameOptions, so they get the same rounded corners of 10 as the
				// games.
				imageLoader.displayImage(url, view, gameOptions);
				buyFlipper.addView(view);
			}
			if (urls.size() > 1
					&& (buyThread == null || buyThread.isInterrupted())) {
				buyThread = new Thread(new BannerBuyRunnable(this));
				buyThread.setName("BannerBuyThread");
				buyThread.start();
			}
		}
	}

	@Override
	protected final void initData() {
		super.initData();

		// adOptions has no rounded displayer, so banners keep square corners. Both option sets use
		// RGB_565 and cache on disc and in memory.
		adOptions = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
				.cacheInMemory(true).build();

		gameOptions = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
				.cacheInMemory(true).displayer(new RoundedBitmapDisplayer(10))
				.build();

		userService = new MemberRepository(this);
		advService = new PortalRepository(this);

		advUrls = new ArrayList<String>();
		advIds = new ArrayList<String>();
		gameUrls = new ArrayList<String>();
		buyUrls = new ArrayList<String>();

		showLoading();

		// 加载首页banner广告
		new BannerLoadTask(this).execute();

		new AdsLoadTask(this).execute();

	}

	/**
	 * Does nothing with zero or one child. Otherwise it slides left and syncs the dot to the new
	 * child, which wraps from the last child back to 0 as ViewFlipper.showNext does.
	 */
	final void showNextAd() {
		if (adFlipper.getChildCount() > 1) {
			adFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_in));
			adFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_out));
			adFlipper.showNext();
			int index = adFlipper.getDisplayedChild();
			checkRadio(index);
		}
	}

	void showNextBuy() {
		if (buyFlipper.getChildCount() > 1) {
			buyFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_in));
			buyFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_out));
			buyFlipper.showNext();
		}
	}

	/**
	 * Games slide with the right-hand animations, the opposite direction to banners and buys.
	 */
	void showNextGame() {
		if (gameFlipper.getChildCount() > 1) {
			gameFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_in));
			gameFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_out));
			gameFlipper.showNext();
		}
	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.item_home);
	}

	@Override
	protected final void findViews() {
		super.findViews();

		adFlipper = (ViewFlipper) this
				.findViewById(R.id.top_view_flipper);
		bannerGroup = (RadioGroup) this
				.findViewById(R.id.top_page);
		gameFlipper = (ViewFlipper) this
				.findViewById(R.id.play_game_view_flipper);
		buyFlipper = (ViewFlipper) this.findViewById(R.id.bargain_view_flipper);
		moreButton = (Button) this.findViewById(R.id.user_login_button);
		shoppingButton = (ImageButton) this.findViewById(R.id.your_mart_home_mall);
		bargainButton = (ImageButton) this.findViewById(R.id.your_mart_home_exchange);
		shopService = new MallDao(this);
	}

	@Override
	protected final void setListeners() {
		super.setListeners();
		moreButton.setOnClickListener(this);
		shoppingButton.setOnClickListener(this);
		bargainButton.setOnClickListener(this);
		adFlipper.setOnTouchListener(this);

		// A view keeps only one click listener, so the setOnClickListener(this) on this same
		// layout a few calls later is the one in effect.
		findViewById(R.id.your_mart_bargain_layout).setOnClickListener(
				new TabClickListener(this));

		this.findViewById(R.id.your_mart_game_layout).setOnClickListener(this);
		this.findViewById(R.id.your_mart_bargain_layout).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// Every destination receives the member id, token and card type held in the fields.
		Intent intent = new Intent();
		intent.putExtra("memberId", memberId);
		intent.putExtra("memberToken", memberToken);
		intent.putExtra("cardType", cardType);
		switch (v.getId()) {
		case R.id.your_mart_home_mall:
			intent.setClass(this,GoToTheShoppingActivity.class);
			startActivityForResult(intent, 10);
			break;
		case R.id.user_login_button:
			intent.setClass(this, MoreActivity.class);
			intent.putExtra("memberId", memberId);
			intent.putExtra("memberToken", memberToken);
			intent.putExtra("cardType", cardType);
			startActivity(intent);
			break;
		// The three booleans select one bargain-house section: the game layout sets teBoolean, the
		// bargain layout sets jingBoolean and the exchange button sets jinBoolean.
		case R.id.your_mart_game_layout:
			intent.setClass(this, BargainHouseActivity.class);
			intent.putExtra("teBoolean", true);
			intent.putExtra("jingBoolean", false);
			intent.putExtra("jinBoolean", false);
			startActivity(intent);
			break;
		case R.id.your_mart_bargain_layout:
			intent.setClass(this, BargainHouseActivity.class);
			intent.putExtra("teBoolean", false);
			intent.putExtra("jingBoolean", true);
			intent.putExtra("jinBoolean", false);
			startActivity(intent);
			break;

		case R.id.your_mart_home_exchange:
			intent.setClass(this, BargainHouseActivity.class);
			intent.putExtra("teBoolean", false);
			intent.putExtra("jingBoolean", false);
			intent.putExtra("jinBoolean", true);
			startActivity(intent);
			break;

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the flippers and stopping the image loader keeps pending loads from filling
		// views of a finished activity. The loader is the shared singleton, so its stop is not
		// limited to this screen.
		destroyed = true;
		buyFlipper.removeAllViews();
		gameFlipper.removeAllViews();
		adFlipper.removeAllViews();
		imageLoader.stop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			/* BACK键退出系统 */
			// 定义消息提示框的默认文字
			String title = ResourceUtil.getString(this, R.string.baseactivity_exit_title);
			String defName = ResourceUtil
					.getString(this, R.string.exit_app);

			// 弹出应用退出提示框
			DialogInterface.OnClickListener exitListener = new ConfirmExitListener(
					this);
			DialogInterface.OnClickListener cancelListener = new CancelExitListener(
					this);
			// Inside an ActivityGroup or TabActivity the parent activity owns the window, so the
			// dialog is built on the parent. When there is no parent, this activity is used.
			Activity dialogContext = this.getParent();
			if (dialogContext == null) {
				dialogContext = this;
			}
			AlertDialog.Builder exitBuilder = new AlertDialog.Builder(
					dialogContext).setPositiveButton(
					ResourceUtil.getString(this, R.string.baseactivity_dialog_OK), exitListener);
			exitBuilder.setNegativeButton(
					ResourceUtil.getString(this, R.string.baseactivity_dialog_cancel), cancelListener);
			AlertDialog exitDialog = exitBuilder.create();
			exitDialog.setTitle(title);
			exitDialog.setMessage(defName);
			exitDialog.show();
			// Returning true consumes BACK so the default finish does not run, and leaving then
			// depends on the dialog's buttons.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so returning from another screen starts a ResumeLoadTask again.
		new ResumeLoadTask(this).execute();

	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		// Handling ACTION_DOWN and returning true keeps the later MOVE and UP events coming to
		// this listener. Any other action returns false.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStartX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			// Horizontal travel decides the action. Down at 100 and up at 130 moves 30, which is
			// under 50, so it counts as a tap on the shown ad. Up at 220 moves +120 and pages
			// back, and up at 20 moves -80 and pages forward.
			float touchMoveX = event.getX() - touchStartX;
			touchStartX = 0.0f;
			if (Math.abs(touchMoveX) < 50) {
				// 相应广告事件
				int childIndex = adFlipper.getDisplayedChild();
				// Both lists are indexed by the displayed child, so each must hold at least as
				// many entries as the flipper has children.
				if (childIndex >= 0 && advIds.size() > 0
						&& advUrls.size() > 0) {
					String advId = advIds.get(childIndex);
					String imageUrl = advUrls.get(childIndex);
					Intent advIntent = new Intent();
					advIntent.setClass(this, AdvDescriptionActivity.class);
					advIntent.putExtra("adv_ids", advId);
					advIntent.putExtra("adv_url", imageUrl);
					startActivity(advIntent);
				}
			} else {
				if (touchMoveX > 0) {
					if (adFlipper.getChildCount() > 1) {
						adFlipper.setInAnimation(AnimationUtils.loadAnimation(
								this, R.anim.push_right_in));
						adFlipper.setOutAnimation(AnimationUtils.loadAnimation(
								this, R.anim.push_right_out));
						adFlipper.showPrevious();
						int index = adFlipper.getDisplayedChild();
						checkRadio(index);
					}
				} else {
					showNextAd();
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * X of the last ACTION_DOWN in pixels, reset to 0 after each UP.
	 */
	float touchStartX = 0F;

}
