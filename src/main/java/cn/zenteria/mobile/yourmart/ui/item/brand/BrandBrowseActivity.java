/*
 * Shows a mall's brands as a flat list and as category groups in an expandable list, driven by
 * search input and category selection. initData reads mall and member extras, then starts a
 * BrandSearchTask with the category key, search text and mall id. Helper listeners and tasks reach
 * into package-visible fields and the static methods to start searches and fill groups.
 * fillBrandGroups queries BrandDao per category through queryBrands and keeps only categories that
 * have brands. When pendingSelect is set, it rebuilds just the selected category. openBrandDetail
 * forwards the mall and member extras to the detail page together with the chosen brand's id.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.BrandGroupAdapter;
import cn.zenteria.mobile.yourmart.adapter.CatelogListAdapter;
import cn.zenteria.mobile.yourmart.data.BrandDao;
import cn.zenteria.mobile.yourmart.data.CatelogRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.CatelogInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.ListCommodityEntity;

import java.util.List;

public class BrandBrowseActivity extends BaseActivityItem {
	/**
	 * Handler owned by this screen that tasks and listeners post results to.
	 */
	Handler messageHandler = new BrandBrowseHandler(this);
	private LayoutInflater inflater;
	private LinearLayout topLayout;
	private Button leftButton = null;
	Button rightButton = null;
	Button extraButton = null;
	private EditText searchInput;
	private ImageButton searchButton;
	protected BrandDao brandApi = null;
	CatelogRepository commodityApi = null;
	private LinearLayout contentLayout;
	protected ListView listView;
	protected ExpandableListView groupList;
	protected CatelogListAdapter<CatelogInfo> catelogAdapter;
	protected BrandGroupAdapter groupAdapter;
	/**
	 * Filled in initData from the intent; it is used both by the searches and by queryBrands.
	 */
	String mallId = null;
	private String mallName = null;
	private String cardType = null;
	private String memberToken = null;
	private String memberId = null;
	RelativeLayout searchLayout = null;
	boolean firstLoad = true;
	/**
	 * True while the top brand list is hidden; toggleBrandList flips it opposite to the list's
	 * visibility.
	 */
	public boolean listExpanded = true;
	protected String categoryKey;
	protected String brandInput;
	/**
	 * Groups shown in the expandable list; fillBrandGroups clears it first, so it must be non-null
	 * before that is called.
	 */
	List<ListCommodityEntity<BrandInfo>> commodityGroups = null;
	/**
	 * After a fill this holds the brands of the last category queried.
	 */
	List<BrandInfo> currentBrands = null;

	/**
	 * While true, the next group fill reloads only the group at selectedIndex, using categoryKey.
	 */
	boolean pendingSelect = false;
	/**
	 * Index into the list passed to fillBrandGroups while pendingSelect is true; it must be within
	 * that list's bounds.
	 */
	int selectedIndex = 0;

	/**
	 * Static entry point that lets helper classes start a search through the private loadBrands.
	 */
	static void searchBrands(BrandBrowseActivity activity, String categoryKey,
			String brandInput, String mallId) {
		activity.loadBrands(categoryKey, brandInput, mallId);
	}

	// Fills the group list with the brands of each category; only the
	// selected category is reloaded while a selection is pending.
	static void fillBrandGroups(BrandBrowseActivity activity, List list) {
		// Groups are always rebuilt from scratch, so a fill never leaves old categories behind.
		activity.commodityGroups.clear();
		if (!activity.pendingSelect) {
			for (int i = 0; i < list.size(); i++) {
				ListCommodityEntity entity = (ListCommodityEntity) list.get(i);
				// Each category is queried by its key. For example, with three categories where
				// the second has no brands, only the first and third are kept.
				activity.currentBrands = activity.queryBrands(entity.getCkey());
				if (activity.currentBrands != null
						&& activity.currentBrands.size() > 0) {
					entity.setItems(activity.currentBrands);
					activity.commodityGroups.add(entity);
				}
			}
			return;
		}
		// The pending path uses categoryKey rather than the entity's key and adds exactly one
		// group, even when the query returned null.
		activity.currentBrands = activity.queryBrands(activity.categoryKey);
		ListCommodityEntity entity = (ListCommodityEntity) list
				.get(activity.selectedIndex);
		entity.setItems(activity.currentBrands);
		activity.commodityGroups.add(entity);
		// Resetting the flag makes the next fill go back to loading every category.
		activity.pendingSelect = false;
	}

	static void clearFirstLoad(BrandBrowseActivity activity) {
		activity.firstLoad = false;
	}

	/**
	 * Clicks are handled by the dedicated listeners set in initListeners, so this stays empty.
	 */
	@Override
	public void onClick(View v) {

	}

	@Override
	protected final void initContentView() {
		setContentView(R.layout.layout_brand_list);
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
		this.inflater = ((LayoutInflater) getSystemService("layout_inflater"));
	}

	@Override
	protected final void initViews() {
		super.initViews();
		// The title-bar buttons use the platform ids button1 to button3.
		this.leftButton = ((Button) findViewById(android.R.id.button1));
		this.rightButton = ((Button) findViewById(android.R.id.button2));
		this.extraButton = ((Button) findViewById(android.R.id.button3));
		this.topLayout = ((LinearLayout) findViewById(R.id.layout_title));
		this.searchInput = ((EditText) findViewById(R.id.input_search));
		this.searchButton = ((ImageButton) findViewById(R.id.button_search));
		this.contentLayout = ((LinearLayout) findViewById(R.id.layout_top_brand));
		this.listView = ((ListView) findViewById(R.id.list_top_brand));
		this.searchLayout = ((RelativeLayout) findViewById(R.id.layout_top_search));
		this.groupList = (ExpandableListView) findViewById(R.id.list_search_brand);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		// Every listener receives this activity and works through its package-visible fields.
		this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
		this.listView.setOnItemClickListener(new BrandItemClickListener(this));
		this.leftButton.setOnClickListener(new LeftButtonClickListener(this));
		this.searchButton.setOnClickListener(new SearchClickListener(this));
		this.rightButton.setOnClickListener(new CatelogClickListener(this));
		this.extraButton.setOnClickListener(new ExtraButtonClickListener(this));
		this.groupList.setOnGroupClickListener(new GroupClickListener(this));
	}

	@Override
	protected final void initData() {
		super.initData();
		setTitle("品牌列表");
		Intent intent = getIntent();
		// These extras are kept so that openBrandDetail can pass them on.
		this.mallId = intent.getStringExtra("mallId");
		Log.i("品牌列表", "mallId=" + this.mallId);
		this.mallName = intent.getStringExtra("mallName");
		this.cardType = intent.getStringExtra("cardType");
		this.memberId = intent.getStringExtra("memberId");
		this.memberToken = intent.getStringExtra("memberToken");
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setBackgroundResource(R.drawable.button_normal_back);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setBackgroundResource(R.drawable.button_normal_search);
		extraButton.setBackgroundResource(R.drawable.button_normal_search);
		this.brandApi = new BrandDao(this);
		this.commodityApi = new CatelogRepository(this);
		showLoading();
		// categoryKey and brandInput are still null here, so the first load is an unfiltered search
		// for the mall.
		loadBrands(categoryKey, brandInput, mallId);
	}

	public final void openBrandDetail(BrandInfo brandInfo) {
		Intent intent = new Intent(this, BrandBrowseDetailsActivity.class);
		intent.putExtra("cardType", cardType);
		intent.putExtra("memberToken", memberToken);
		intent.putExtra("memberId", memberId);
		intent.putExtra("mallName", mallName);
		intent.putExtra("mallId", mallId);
		Log.i("1111", "memberId=" + this.memberId + "mallName=" + mallName);
		// BrandBrowseDetailsActivity reads the brand id back from the "_id" extra.
		intent.putExtra("_id", brandInfo.getId());
		startPage("TAB_STORE_INFO", intent);
	}

	protected final void toggleBrandList() {
		if (this.listView.getVisibility() == View.GONE) {
			this.listView.setVisibility(View.VISIBLE);
			// Showing the list plays the up_in animation. Hiding it starts down_out before setting
			// GONE, so the animation is requested while the view is still visible.
			listView.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.up_in));
			this.listExpanded = false;
		} else {
			this.listExpanded = true;
			listView.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.down_out));
			this.listView.setVisibility(View.GONE);
		}
	}

	private void loadBrands(String categoryKey, String brandInput,
			String mallId) {
		// Both branches give a new BrandSearchTask categoryKey, brandInput and mallId in that
		// order; a null or empty key is passed as it is.
		if (categoryKey == null || categoryKey.equals("")) {
			BrandSearchTask task = new BrandSearchTask(this);
			String[] params = new String[3];
			params[0] = categoryKey;
			params[1] = brandInput;
			params[2] = mallId;
			task.execute(params);
		} else {
			new BrandSearchTask(this).execute(new String[] { categoryKey,
					brandInput, mallId });
		}
	}

	/**
	 * The prefix acts as the category key, while brandInput and mallId come from fields, so the
	 * current search text narrows every category query.
	 */
	final List<BrandInfo> queryBrands(String prefix) {
		List list = null;
		try {
			list = brandApi.queryBrands(prefix, brandInput, mallId);
		} catch (Exception e) {
			// On an exception the method returns null. In the grouping loop that drops the
			// category; on the pending path it becomes the group's items.
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
