/*
 * Filter screen where the user picks a mall and a category and types a keyword before searching.
 * initData looks up the views, initListeners wires the back, search, grid and keyboard listeners,
 * and setupAfterCreate reads the tag and activityId extras, attaches empty lists to the two
 * adapters and starts LoadCategorySearchTask to fill them. The listeners keep the chosen ids and
 * names in package-private fields, which the search listeners read when they start the result
 * screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.search;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.CategorySearchData;

import java.util.ArrayList;
import java.util.List;

public class CategorySearchActivity extends BaseActivityItem {
	MallAdapter mallAdapter = null;
	CategoryAdapter categoryAdapter = null;
	/**
	 * These lists belong to the adapters; LoadCategorySearchTask appends to them and then notifies
	 * the adapters.
	 */
	List<CategorySearchData> mallList = null;
	List<CategorySearchData> categoryList = null;

	// 请求筛选条件时作为 channel 参数
	String tag = null;

	private Button actionButton = null;
	private GridView mallGrid = null;
	private GridView categoryGrid = null;

	TextView mallTitle = null;
	TextView categoryTitle = null;
	private ImageButton searchButton = null;
	EditText searchInput = null;
	/**
	 * Sent with the filter request only for one channel value, and passed on to the result screen.
	 */
	String activityId = null;
	/**
	 * Id of the checked mall, or null when none is checked; set by MallItemClickListener.
	 */
	String mallCategoryCode;
	String mallName = null;
	String brandCategoryCode;
	String brandName = null;

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		setTitle("搜索");
		Intent myIntent = getIntent();
		tag = myIntent.getStringExtra("tag");
		activityId = myIntent.getStringExtra("activityId");
		// Uses actionButton found in initData, so that lookup must already have run.
		actionButton.setVisibility(View.VISIBLE);
		actionButton.setBackgroundResource(R.drawable.head_left_back_button_selector);

		mallList = new ArrayList<CategorySearchData>();
		mallAdapter = new MallAdapter(this, this, mallList);
		mallGrid.setAdapter(mallAdapter);

		categoryList = new ArrayList<CategorySearchData>();
		categoryAdapter = new CategoryAdapter(this, this, categoryList);
		categoryGrid.setAdapter(categoryAdapter);

		showLoading();
		new LoadCategorySearchTask(CategorySearchActivity.this)
				.execute(new String[] { tag });

	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.category_search_activity);
	}

	/**
	 * 初始化数据
	 */
	@Override
	protected final void initData() {
		super.initData();
		actionButton = (Button) findViewById(android.R.id.button1);
		mallGrid = (GridView) findViewById(R.id.mallGrid);
		categoryGrid = (GridView) findViewById(R.id.categoryGrid);
		mallTitle = (TextView) findViewById(R.id.mallTitle);
		categoryTitle = (TextView) findViewById(R.id.categoryTitle);
		searchButton = (ImageButton) findViewById(R.id.button_search);
		searchInput = (EditText) findViewById(R.id.input_search);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		actionButton.setOnClickListener(new BackClickListener(this));
		searchButton.setOnClickListener(new SearchClickListener(this));
		mallGrid.setOnItemClickListener(new MallItemClickListener(this));
		categoryGrid.setOnItemClickListener(new CategoryItemClickListener(this));
		searchInput
				.setOnEditorActionListener(new SearchEditorActionListener(this));

	}
}
