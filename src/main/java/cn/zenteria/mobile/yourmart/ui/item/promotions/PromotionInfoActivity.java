/*
 * Shows one promotion's details with back, share and favourite buttons. setupAfterCreate takes the
 * promotion (shareInfo), member, card type and mall from the intent, and starts ActivityInfoTask
 * for the given id. The loading indicator is shown only when a network is available. Each onResume
 * starts MemberInfoTask. Package-visible fields are the state shared with ActivityInfoTask,
 * FavoriteClickListener, FavoriteTask and ShareClickListener, while MessageHandler shows their
 * toasts.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.ActivityDao;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.ActivityInfo;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;

public class PromotionInfoActivity extends BaseActivityItem {

	/**
	 * Gets what 3 and what 4 messages from worker tasks and shows the matching toast on the UI
	 * thread.
	 */
	Handler handler = new MessageHandler(this);

	MemberRepository memberService = null;

	/**
	 * FavoriteClickListener also uses this to clear the favourites' sync time.
	 */
	ActivityDao activityService = null;

	TextView nameText;

	TextView startText;

	TextView endText;

	TextView contentText;

	TextView addressText;

	String shareTitle = null;

	ImageView imageView = null;

	/** The promotion's image URLs (comma separated), set by ActivityInfoTask. */
	String imageUrl = null;

	Button favoriteButton = null;

	/**
	 * Used for favouriting. FavoriteClickListener treats a null or empty cardType as not logged
	 * in, and otherwise sends memberId to FavoriteTask.
	 */
	String memberId = null;
	String memberToken = null;
	String cardType = null;
	private String mallId = null;
	private String mallName = null;
	private String extraId = null;

	ImageLoader2 imageLoader = null;

	/**
	 * The promotion passed in the intent as shareInfo. Its id, name, description and image URLs
	 * are read by ShareClickListener, and its id by FavoriteClickListener.
	 */
	ActivityInfo activityInfo = null;

	private Button backButton = null;
	private Button shareButton = null;

	@Override
	protected void onResume() {
		super.onResume();
		// 获取登录用户信息
		new MemberInfoTask(this).execute(new String[] { "" });
	}

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.activity_promotion_info);
	}

	@Override
	protected final void initData() {
		super.initData();
		this.setTitle("最新促销");

		memberService = new MemberRepository(this);
		activityService = new ActivityDao(this);

		nameText = (TextView) findViewById(R.id.textTitle);
		startText = (TextView) findViewById(R.id.textStart);
		endText = (TextView) findViewById(R.id.textEnd);
		contentText = (TextView) findViewById(R.id.content);
		addressText = (TextView) findViewById(R.id.address);
		imageView = (ImageView) findViewById(R.id.imgPromotion);
		favoriteButton = (Button) findViewById(android.R.id.button2);
		// The favourite button shows the not-yet-favourited icon.
		favoriteButton.setVisibility(View.VISIBLE);
		favoriteButton.setBackgroundResource(R.drawable.icon_collection_un);
		favoriteButton.setOnClickListener(new FavoriteClickListener(this));

		backButton = (Button) findViewById(android.R.id.button1);
		shareButton = (Button) findViewById(android.R.id.button3);
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.btn_back_bg);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setBackgroundResource(R.drawable.btn_share_bg);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();

		backButton.setOnClickListener(new BackClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		// The activity itself handles image clicks, in onClick below.
		imageView.setOnClickListener(this);
	}

	/** The promotion's first image opens in the full-screen preview. */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == imageView && imageUrl != null) {
			Intent intent = new Intent(this, PromotionImageActivity.class);
			// Only the first of the comma-separated URLs is previewed; for example "a.jpg,b.jpg"
			// opens "a.jpg".
			intent.putExtra("imageUrl", imageUrl.split(",")[0]);
			startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		Intent intent = this.getIntent();
		// The loading indicator depends on the network, but ActivityInfoTask starts either way.
		if (isNetworkAvailable()) {
			this.showLoading();
		}
		activityInfo = (ActivityInfo) intent.getSerializableExtra("shareInfo");
		cardType = intent.getStringExtra("cardType");
		memberId = intent.getStringExtra("memberId");
		memberToken = intent.getStringExtra("memberToken");
		mallId = intent.getStringExtra("mallId");
		mallName = intent.getStringExtra("mallName");
		// The id is the only argument ActivityInfoTask receives; everything else stays in the
		// activity fields.
		String id = intent.getStringExtra("id");
		new ActivityInfoTask(this).execute(new String[] { id });
	}

}
