/*
 * Shows products on three tabs, each with its own view, adapter and list: a ListView for the
 * special tab and GridViews for the fine and gold tabs. selectTab switches the visible view and
 * title and sends page requests through requestSpecialPage, requestFinePage or requestGoldPage.
 * Each of these shows the loading indicator and then starts a task with string arguments. Each tab
 * keeps its own page number, page size and has-more flag, and the scroll, item-click, filter and
 * price-sort listeners all receive this activity. Results returned for request codes 11 and 12 are
 * passed on to CouponActivity or OrderActivity.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.BargainListAdapter;
import cn.zenteria.mobile.yourmart.adapter.GoldGridAdapter;
import cn.zenteria.mobile.yourmart.adapter.SpecialListAdapter;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.BargainApi;
import cn.zenteria.mobile.yourmart.data.SpecialSalesApi;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialInfo;

import java.util.ArrayList;
import java.util.List;

public class BargainHouseActivity extends BaseActivityItem {
	
	List<BargainInfo> fineItems;
	
	BargainListAdapter fineAdapter;
	
	List<BargainInfo> goldItems;
	
	GoldGridAdapter goldAdapter;
	
	Handler handler = new BargainHouseHandler(this);
	
	ImageView guideMask = null;
	
	/**
	 * 特品汇, Tab
	 */
	private RadioButton specialTab = null;
	
	/**
	 * 精品汇, Tab
	 */
	private RadioButton fineTab = null;
	
	/**
	 * 黄金珠宝, Tab
	 */
	private RadioButton goldTab = null;
	
	/**
	 * 价格降序按钮
	 */
	private Button prevButton = null;
	
	/**
	 * 价格升序按钮
	 */
	private Button nextButton = null;
	
	/**
	 * 筛选按钮
	 */
	private ImageView filterIcon = null;
	
	private ListView specialList = null;
	
	private GridView fineGrid = null;
	
	private GridView goldGrid = null;
	
	private TextView titleView = null;
	
	private SpecialSalesApi dataService;
	
	private BargainApi bargainService;
	
	SharedPreferences prefs;
	
	SpecialListAdapter specialAdapter;
	List<SpecialInfo> specialItems;
	
	/**
	 * 特品汇,是否选中
	 */
	boolean specialSelected;
	
	/**
	 * 精品汇,是否选中
	 */
	boolean fineSelected;
	
	/**
	 * 黄金珠宝,是否选中
	 */
	boolean goldSelected;
	
	/**
	 * 特品汇,页码
	 */
	int specialPage = 1;
	
	/**
	 * 特品汇,页大小
	 */
	int specialPageSize = 10;
	
	/**
	 * 特品汇,排序方式
	 */
	String specialSortOrder = "";
	
	boolean specialLoaded = false;
		
	boolean specialHasMore = true;
	
	
	/**
	 * 精品汇,页码
	 */
	int finePage = 1;
	
	/**
	 * 精品汇,页大小
	 */
	int finePageSize = 10;
	
	/**
	 * 精品汇,排序方式
	 */
	String fineSortOrder = "";
	
	boolean fineHasMore = true;
	
	/**
	 * 精品汇,是否需要首次加载数据
	 */
	private boolean fineLoadPending = true;
	
	
	/**
	 * 黄金珠宝,页码
	 */
	int goldPage = 1;
	
	/**
	 * 黄金珠宝,页大小
	 */
	int goldPageSize = 10;
	
	boolean goldHasMore = true;
	
	/**
	 * 黄金珠宝,是否需要首次加载数据
	 */
	private boolean goldLoadPending = true;
	
	boolean isLoading = false;
	
	boolean isBusy = false;
	
	/**
	 * initData sets this to "1", but selectTab puts a fixed tag for each tab in the sort-field
	 * slot instead of this value.
	 */
	String sortField = "";
	
	/**
	 * 最低
	 */
	String minPrice = "";
	
	/**
	 * 最高
	 */
	String maxPrice = "";
	
	/**
	 * categoryId and extraParam start empty, and selectTab passes them unchanged into every
	 * request it builds.
	 */
	String categoryId = "";
	
	String extraParam = "";
	
	/**
	 * Fills the sortOrder slot of the fine and gold requests; it starts as "", so their first
	 * pages go out with an empty sort order.
	 */
	String priceOrder = "";
	
	/**
	 * Each request shows the loading indicator first, then passes page and size to the task as
	 * strings, in the order the API takes them (keyword, categoryId, mallId, channel, ...); the
	 * price bounds have no slot there.
	 */
	final void requestSpecialPage(int page, int size, String categoryId, String minPrice, String maxPrice, String sortField,
			String extraParam) {
		
		this.showLoading();
		
		// Example: page 1 and size 10 from selectTab give
		// {"1","10","",categoryId,"","apptph",extraParam}.
		new SpecialListTask(this).execute(new String[] {page + "", size + "", "", categoryId, "", sortField, extraParam});
		
	}
	
	/**
	 * Builds an eight-element array with sortOrder placed before extraParam. For example, page 1,
	 * size 10 and tag "appjph" give {"1","10","",categoryId,"","appjph",priceOrder,extraParam}.
	 */
	final void requestFinePage(int page, int size, String categoryId, String minPrice, String maxPrice, String sortField, String sortOrder,
			String extraParam) {
		
		this.showLoading();
		
		new BargainListTask(this).execute(new String[] {page + "", size + "", "", categoryId, "", sortField, sortOrder, extraParam});
		
	}
	
	/**
	 * Uses the same array layout as requestFinePage but starts BargainHouseLoadTask; selectTab
	 * passes "apphjzb" as the sort field.
	 */
	final void requestGoldPage(int page, int size, String categoryId, String minPrice, String maxPrice, String sortField,
			String sortOrder, String extraParam) {
		
		this.showLoading();
		
		new BargainHouseLoadTask(this).execute(new String[] {page + "", size + "", "", categoryId, "", sortField, sortOrder, extraParam});
		
	}
	
	
	@Override
	protected final void initData() {
		
		super.initData();
		
		Intent intent = this.getIntent();
		
		// With no extras, the special tab is chosen and the other two are not.
		this.specialSelected = intent.getBooleanExtra("teBoolean", true);
		this.fineSelected = intent.getBooleanExtra("jingBoolean", false);
		this.goldSelected = intent.getBooleanExtra("jinBoolean", false);
		
		this.bargainService = new BargainApi(this);
		
		// Each adapter is set on a view that findViews must already have assigned, or these calls
		// throw.
		this.fineItems = new ArrayList<BargainInfo>();
		this.fineAdapter = new BargainListAdapter(this, this.fineItems);
		this.fineGrid.setAdapter(this.fineAdapter);
		
		this.goldItems = new ArrayList<BargainInfo>();
		this.goldAdapter = new GoldGridAdapter(this, this.goldItems);
		this.goldGrid.setAdapter(this.goldAdapter);
		
		this.specialItems = new ArrayList<SpecialInfo>();
		this.specialAdapter = new SpecialListAdapter(this, this.specialItems);
		this.specialList.setAdapter(this.specialAdapter);
		
		this.dataService = new SpecialSalesApi(this);
		
		// Preferences file named by AppConstants.appName and private to the app; selectTab reads
		// the guide-mask flag from it.
		this.prefs = this.getSharedPreferences(AppConstants.appName, Context.MODE_PRIVATE);
		
		// These replace the empty initial values with "1" before selectTab sends the first
		// request.
		this.fineSortOrder = "1";
		this.specialSortOrder = "1";
		this.sortField = "1";
		
		// The radio buttons are checked from the same flags that selectTab then uses, so the
		// checked tab and the shown view match.
		this.specialTab.setChecked(this.specialSelected);
		this.fineTab.setChecked(this.fineSelected);
		this.goldTab.setChecked(this.goldSelected);
		
		//数据加载
		this.selectTab(this.specialSelected, this.fineSelected, this.goldSelected);
		
	}

	@Override
	protected final void setupContentView() {
		
		this.setContentView(R.layout.bargainhouse);
		
	}

	@Override
	protected final void findViews() {
		
		super.findViews();
		
		this.fineGrid = (GridView) this.findViewById(R.id.grid_fine_product_list);
		this.goldGrid = (GridView) this.findViewById(R.id.grid_gold_product_list);
		
		this.specialList = (ListView) this.findViewById(R.id.list_product_list);
		
		this.prevButton = (Button) this.findViewById(R.id.btn_sort_price_descend);
		this.nextButton = (Button) this.findViewById(R.id.btn_sort_price_ascend);
		
		this.filterIcon = (ImageView) this.findViewById(R.id.icon_filter);
		
		this.guideMask = (ImageView) this.findViewById(R.id.bargainhouse_guide);
		
		this.specialTab = (RadioButton) this.findViewById(R.id.radio_tab_special);
		this.fineTab = (RadioButton) this.findViewById(R.id.radio_tab_fine);
		this.goldTab = (RadioButton) this.findViewById(R.id.radio_tab_gold);
		
		this.titleView = (TextView) this.findViewById(R.id.text_bargainhouse_title);
		
	}

	@Override
	protected final void setListeners() {
		
		super.setListeners();
		
		this.specialTab.setOnClickListener(new SpecialTabListener(this));
		this.fineTab.setOnClickListener(new FineTabListener(this));
		this.goldTab.setOnClickListener(new GoldTabListener(this));
		
		this.specialList.setOnItemClickListener(new SpecialItemClickListener(this));
		this.specialList.setOnScrollListener(new SpecialScrollListener(this));
		
		//精品汇滚动监听
		this.fineGrid.setOnScrollListener(new FineScrollListener(this));
		//黄金珠宝滚动监听
		this.goldGrid.setOnScrollListener(new GoldScrollListener(this));
		
		//筛选
		this.filterIcon.setOnClickListener(new CategorySearchOpenListener(this));
		
		this.prevButton.setOnClickListener(new PriceDescendClickListener(this));
		this.nextButton.setOnClickListener(new PriceAscendClickListener(this));
		
		this.fineGrid.setOnItemClickListener(new BargainItemClickListener(this));
		
		this.goldGrid.setOnItemClickListener(new GoldBargainItemClickListener(this));
		
		this.guideMask.setOnTouchListener(new BargainMaskTouchListener(this));
		
	}
	
	/**
	 * The three branches are not exclusive: when more than one flag is true, each runs in turn and
	 * the last one decides the title and the visible view. For example, special and fine both true
	 * sends both requests but leaves the fine grid showing.
	 */
	void selectTab(final boolean special, final boolean fine, final boolean gold) {
		
		this.specialSelected = special;
		this.fineSelected = fine;
		this.goldSelected = gold;
		
		//特品汇
		if (special) {
			
			this.titleView.setText("特品汇");
			this.fineGrid.setVisibility(View.GONE);
			this.goldGrid.setVisibility(View.GONE);
			
			this.specialList.setVisibility(View.VISIBLE);
			
			// Unlike the other two tabs, the special tab requests its current page every time it
			// is selected, with no pending flag.
			this.requestSpecialPage(this.specialPage, this.specialPageSize, this.categoryId, this.minPrice, this.maxPrice, "apptph", this.extraParam);
			
			// The guide mask appears only while "clear_mask2" is false or missing.
			if (this.prefs.getBoolean("clear_mask2", false) == false) {
				this.guideMask.setVisibility(View.VISIBLE);
				this.guideMask.setBackgroundResource(R.drawable.bargainhouse_special_guide);
			}
			
		}
		
		//精品汇
		if (fine) {
			
			this.titleView.setText("精品汇");
			this.specialList.setVisibility(View.GONE);
			this.goldGrid.setVisibility(View.GONE);
			this.fineGrid.setVisibility(View.VISIBLE);
			
			//加载数据,读取第1页的数据
			if (this.fineLoadPending) {
			
				this.minPrice = "";
				this.maxPrice = "";
				
				this.requestFinePage(this.finePage, this.finePageSize, this.categoryId, this.minPrice, this.maxPrice, "appjph", this.priceOrder, this.extraParam);
				
				this.fineLoadPending = false;
				
			}
			
		}
		
		//黄金珠宝
		if (gold) {
			
			this.titleView.setText("黄金珠宝");
			this.fineGrid.setVisibility(View.GONE);
			this.specialList.setVisibility(View.GONE);
			this.goldGrid.setVisibility(View.VISIBLE);
			
			//加载数据,读取第1页的数据
			if (this.goldLoadPending) {
				
				this.minPrice = "";
				this.maxPrice = "";
			
				this.requestGoldPage(this.goldPage, this.goldPageSize, this.categoryId, this.minPrice, this.maxPrice, "apphjzb", this.priceOrder, this.extraParam);
				
				this.goldLoadPending = false;
				
			}
			
		}
		
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
		// Both price-sort buttons go back to their default images each time the activity returns
		// to the front.
		this.prevButton.setBackgroundResource(R.drawable.buy_price_descend_default);
		this.nextButton.setBackgroundResource(R.drawable.buy_price_ascend_default);
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (resultCode) {
		
			case Activity.RESULT_OK:
				
				// Forwarding happens only for RESULT_OK with non-null data, and memberId is passed
				// on from the returned intent. Request code 12 opens OrderActivity and 11 opens
				// CouponActivity.
				if (data != null) {
					
					Intent intent = new Intent();
					
					intent.putExtra("memberId", data.getStringExtra("memberId"));
					
					if (requestCode == 12) {
						intent.setClass(this, OrderActivity.class);
					} else if (requestCode == 11) {
						intent.setClass(this, CouponActivity.class);
					}
					
					this.startActivity(intent);
					
				}
				
				break;
			
			default:
				
				break;
				
		}
		
	}

}
