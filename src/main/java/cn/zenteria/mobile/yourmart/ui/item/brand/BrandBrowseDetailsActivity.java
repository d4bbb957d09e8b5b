/*
 * Shows one brand's details together with paged comments and a grid of recommendations, and can
 * launch a call confirmation dialog. initViews must run before initData, because initData sets up
 * views and adapters it finds there. initData reads the brand, mall and member extras, binds the
 * recommendation and comment lists to their adapters, then starts a BrandInfoTask; when that task
 * finishes it starts a BrandListTask. Helper listeners and tasks share the package-visible fields,
 * including the lists backing the adapters, the paging counters and the hasMore flags. Returning
 * OK from request 102 reloads comments from the first page.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.BrandCommentAdapter;
import cn.zenteria.mobile.yourmart.adapter.RecommendAdapter;
import cn.zenteria.mobile.yourmart.data.BoutiqueService;
import cn.zenteria.mobile.yourmart.data.BrandDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.BoutiqueRecommendInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandCommentInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class BrandBrowseDetailsActivity extends BaseActivityItem implements
		View.OnClickListener {

	/**
	 * Handler that background tasks send error Messages to, using "code" and "message" entries in
	 * the bundle.
	 */
	Handler handler = new MessageHandler(this);
	DisplayImageOptions imageOptions;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	protected BrandDao brandApi;
	BrandCommentAdapter commentAdapter = null;
	String mallId = null;
	String mallName = null;
	String brandName = null;
	String cardType = null;
	String memberToken = null;
	String memberId = null;
	String brandId = null;
	private BoutiqueService brandDetailApi = null;
	ImageView brandLogo = null;
	TextView brandNameView = null;
	TextView descView = null;
	TextView addressView = null;
	TextView priceView = null;
	private Button backButton = null;
	RecommendAdapter recommendAdapter;
	Button favoriteButton = null;
	Button collectButton = null;
	private Button wechatButton = null;
	private Button moreButton = null;
	Button joinButton = null;
	LinearLayout headerLayout = null;
	ListView commentList = null;
	LinearLayout footerLayout = null;
	/**
	 * Comment paging: pageIndex starts at 1 and pageSize sets how many comments each request asks
	 * for.
	 */
	int pageIndex = 1;
	int pageSize = 10;
	List<BrandCommentInfo> comments = null;
	/**
	 * Paging flags for comments, products and brands; the static clear methods are the only code
	 * shown that turns them false.
	 */
	boolean hasMoreComments = true;
	boolean hasMoreProducts = true;
	boolean hasMoreBrands = true;
	private GridView recommendGrid = null;
	LinearLayout recommendLayout = null;
	List<BoutiqueRecommendInfo> recommendations = null;
	/**
	 * Appended to the call dialog message by confirmCall.
	 */
	String phoneNumber = null;
	int currentPage = 1;

	/**
	 * Static setters let helper listeners and tasks end a paging sequence.
	 */
	static void clearHasMoreBrands(BrandBrowseDetailsActivity activity) {
		activity.hasMoreBrands = false;
	}

	static void clearHasMoreComments(BrandBrowseDetailsActivity activity) {
		activity.hasMoreComments = false;
	}

	static void clearHasMoreProducts(BrandBrowseDetailsActivity activity) {
		activity.hasMoreProducts = false;
	}

	// Shows a confirmation dialog whose message ends with the phone number.
	static void confirmCall(BrandBrowseDetailsActivity activity) {
		// The dialog reuses the shared exit-dialog title and OK/cancel strings from resources.
		String title = ResourceUtil.getString(activity, R.string.baseactivity_exit_title);
		// String.valueOf turns a null resource lookup into "null" instead of throwing; the phone
		// number follows directly with no separator.
		String message = String.valueOf(ResourceUtil.getString(activity,
				R.string.play_phone)) + activity.phoneNumber;
		DialogConfirmListener confirmListener = new DialogConfirmListener(
				activity);
		NegativeClickListener cancelListener = new NegativeClickListener(
				activity);
		Activity parent = activity.getParent();
		// When this screen is embedded in a parent activity, such as a tab host, the dialog is
		// built on the parent; getParent is null otherwise.
		Activity owner = parent == null ? activity : parent;
		AlertDialog.Builder builder = new AlertDialog.Builder(owner)
				.setPositiveButton(
						ResourceUtil.getString(activity, R.string.baseactivity_dialog_OK),
						confirmListener);
		builder.setNegativeButton(
				ResourceUtil.getString(activity, R.string.baseactivity_dialog_cancel), cancelListener);
		AlertDialog dialog = builder.create();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.show();
	}

	protected final void initData() {
		super.initData();
		// The button stays hidden after initViews; this only sets its text.
		wechatButton.setText("微信");
		brandApi = new BrandDao(this);
		this.brandDetailApi = new BoutiqueService(this);
		this.brandId = getIntent().getStringExtra("_id");
		this.mallId = getIntent().getStringExtra("mallId");
		this.cardType = getIntent().getStringExtra("cardType");
		this.memberId = getIntent().getStringExtra("memberId");
		this.memberToken = getIntent().getStringExtra("memberToken");
		this.mallName = getIntent().getStringExtra("mallName");
		// This list object is shared with RecommendAdapter and RecommendItemClickListener, so it
		// must be changed in place rather than replaced.
		this.recommendations = new ArrayList();
		this.recommendAdapter = new RecommendAdapter(this,
				this.recommendations);
		this.recommendGrid.setAdapter(this.recommendAdapter);
		// Recommendation images show a stub while loading, decode as RGB_565, are cached on disc
		// and in memory, and are drawn with corners of radius 10.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.store_default_home)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(10)).build();
		// The comment list is also shared with its adapter, and onActivityResult clears it in
		// place.
		this.comments = new ArrayList<BrandCommentInfo>();
		this.commentAdapter = new BrandCommentAdapter(this, this.comments);
		this.commentList.setAdapter(this.commentAdapter);
		showLoading();
		BrandInfoTask brandTask = new BrandInfoTask(this);
		// The array order is brand id then mall id, which BrandInfoTask passes on to fetchBrand.
		String[] infos = new String[] { this.brandId, this.mallId };
		brandTask.execute(infos);
	}

	protected final void initContentView() {
		setContentView(R.layout.brand_details);
	}

	protected final void initViews() {
		super.initViews();
		this.brandLogo = (ImageView) findViewById(R.id.image_brand);
		this.descView = (TextView) findViewById(R.id.text_brand_desc);
		this.brandNameView = (TextView) findViewById(R.id.text_brand_title);
		this.priceView = ((TextView) findViewById(R.id.text_brand_price));
		this.addressView = (TextView) findViewById(R.id.text_brand_addr);
		this.backButton = (Button) findViewById(android.R.id.button1);
		this.backButton.setVisibility(View.VISIBLE);
		this.backButton.setBackgroundResource(R.drawable.button_normal_back);
		this.wechatButton = (Button) findViewById(android.R.id.button2);
		// The WeChat button is hidden, and its listener does nothing.
		this.wechatButton.setVisibility(View.GONE);
		this.wechatButton
				.setBackgroundResource(R.drawable.button_normal_wechat);
		this.favoriteButton = (Button) findViewById(R.id.button_brand_favorite);
		this.collectButton = (Button) findViewById(R.id.button_brand_shake);
		this.headerLayout = (LinearLayout) findViewById(R.id.layout_brand_input);
		this.commentList = (ListView) findViewById(R.id.list_brand_comments);
		this.footerLayout = (LinearLayout) findViewById(R.id.layout_no_comments);
		this.moreButton = (Button) findViewById(R.id.button_more_comment);
		this.joinButton = (Button) findViewById(R.id.button_brand_send);
		this.recommendGrid = (GridView) findViewById(R.id.grid_brand);
		this.recommendLayout = (LinearLayout) findViewById(R.id.layout_grid);
	}

	protected final void initListeners() {
		super.initListeners();
		this.backButton.setOnClickListener(this);
		this.brandNameView.setOnClickListener(new ActionClickListener(this));
		this.recommendGrid
				.setOnItemClickListener(new RecommendItemClickListener(this));
		wechatButton.setOnClickListener(new IgnoreClickListener(this));
		this.joinButton.setOnClickListener(new JoinClickListener(this));
		this.favoriteButton
				.setOnClickListener(new FavoriteClickListener(this));
		this.collectButton.setOnClickListener(new TabClickListener(this));
		this.moreButton.setOnClickListener(new CommentsClickListener(this));
		this.recommendGrid
				.setOnScrollListener(new RecommendScrollListener(this));
		// The comment list's scroll listener is the class named BrandNameClickListener.
		commentList.setOnScrollListener(new BrandNameClickListener(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Only the back button is routed here; every other control has its own listener.
		switch (v.getId()) {
		case android.R.id.button1:
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// After request 102 returns OK, the comments are cleared and paged again from page 1 with
		// the current page size.
		case 102:
			if (RESULT_OK == resultCode) {
				comments.clear();
				pageIndex = 1;
				BrandCommentLoadTask task = new BrandCommentLoadTask(this);
				// The literal "1" matches the reset pageIndex. With pageSize 10 the task receives
				// {brandId, "1", "10"}.
				String[] params = new String[] { brandId, "1",
						pageSize + "" };
				task.execute(params);
			}
			break;
		}
	}

}
