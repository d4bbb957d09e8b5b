/*
 * Result screen that shows a grid of bargains matching the keyword, mall and category passed from
 * the filter screen, fetching them a page at a time. setupAfterCreate turns each missing extra
 * into an empty string, binds the bargains list to the adapter and starts the first
 * LoadBargainsTask; later pages come from BargainScrollListener. Page, hasMore and loadMode are
 * shared with the task and the scroll listener, and the task appends to bargains and advances page
 * after each non-empty page.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.BargainAdapter;
import cn.zenteria.mobile.yourmart.data.BargainApi;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

import java.util.ArrayList;
import java.util.List;

public class CategorySearchResultActivity extends BaseActivityItem {

	private Button actionButton = null;

	BargainAdapter bargainAdapter;
	/**
	 * Grows across pages and is not cleared here; item clicks index into it by position.
	 */
	List<BargainInfo> bargains = new ArrayList<BargainInfo>();
	private GridView bargainGrid = null;
	String mallCategoryCode;
	String brandCategoryCode;
	/** The channel and sale the filter screen was opened for, "" when it had none. */
	String tag;
	String activityId;

	/**
	 * Next page to request, starting at 1; the task increments it only when a page brings rows.
	 */
	int page = 1;
	int pageSize = 10;
	String searchKey = null;// 搜索关键字
	private String bargainStatus = null;
	private String bargainType = null;

	private BargainApi bargainApi;
	
	// 获取商品的模式 1：初次获取
	/** 2：上滑获取更多 */
	String loadMode = "1";

	/**
	 * Turned false by the task after an empty page, which stops further loads from the scroll
	 * listener.
	 */
	boolean hasMore = true;

	/**
	 * Created with the activity on the main thread, so the task's error messages are handled there
	 * and shown as toasts.
	 */
	Handler messageHandler = new MessageHandler(CategorySearchResultActivity.this);

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		setTitle("搜索");
		actionButton.setVisibility(View.VISIBLE);
		actionButton.setBackgroundResource(R.drawable.head_left_back_button_selector);

		Intent myIntent = getIntent();
		searchKey = myIntent.getStringExtra("search_key") == null ? ""
				: myIntent.getStringExtra("search_key");
		mallCategoryCode = myIntent.getStringExtra("mallCategoryCode") == null ? ""
				: myIntent.getStringExtra("mallCategoryCode");
		brandCategoryCode = myIntent.getStringExtra("brandCategoryCode") == null ? ""
				: myIntent.getStringExtra("brandCategoryCode");
		tag = myIntent.getStringExtra("tag") == null ? "" : myIntent.getStringExtra("tag");
		activityId = myIntent.getStringExtra("activityId") == null ? "" : myIntent.getStringExtra("activityId");

		bargainAdapter = new BargainAdapter(CategorySearchResultActivity.this, bargains);
		bargainGrid.setAdapter(bargainAdapter);

		showLoading();
		new LoadBargainsTask(CategorySearchResultActivity.this).execute();

	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.category_search_item_result);
	}

	/**
	 * 初始化数据
	 */
	@Override
	protected final void initData() {
		super.initData();
		actionButton = (Button) findViewById(android.R.id.button1);
		bargainGrid = (GridView) findViewById(R.id.bargain_grid);
		// 接口
		bargainApi = new BargainApi(CategorySearchResultActivity.this);

	}

	@Override
	protected final void initListeners() {
		super.initListeners();

		actionButton.setOnClickListener(new ResultBackClickListener(this));
		bargainGrid.setOnItemClickListener(new BargainItemClickListener(this));
		bargainGrid.setOnScrollListener(new BargainScrollListener(this));

	}

}
