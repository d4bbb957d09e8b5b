/*
 * Lists promotions for one mall, with a slide-in category filter. setupAfterCreate reads member
 * and mall details from the intent, binds a PromotionAdapter over the activities list to
 * catelogView, and starts ActivityListTask with a null category key. The filter checkbox opens or
 * closes the category panel held in resultList. Picking a category there, via
 * CatelogItemClickListener, clears activities and starts ActivityListTask again. Fields without
 * private are package-visible so these helper tasks and listeners can read and change them.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.data.DataLoader;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.PromotionAdapter;
import cn.zenteria.mobile.yourmart.data.ActivityDao;
import cn.zenteria.mobile.yourmart.data.CatelogRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.ActivityInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.CatelogInfo;

import java.util.ArrayList;
import java.util.List;

public class PromotionActivity extends BaseActivityItem implements
		OnClickListener, OnCheckedChangeListener {

	/**
	 * Built with this activity so helper classes can post messages to the UI thread.
	 */
	Handler handler = new PromotionMessageHandler(this);

	private Button searchButton = null;

	private RelativeLayout searchLayout = null;

	private EditText searchInput = null;

	CheckBox filterCheckBox = null;

	ActivityDao dataService = null;

	CatelogRepository promotionService = null;

	private ListView catelogView = null;

	String keyword;

	/**
	 * Category key for ActivityListTask; it stays null until a category with a positive _id is
	 * picked.
	 */
	String catelogKey;

	/**
	 * Handed to PromotionAdapter at creation. CatelogItemClickListener clears it and notifies the
	 * adapter before each reload.
	 */
	List<ActivityInfo> activities = null;

	protected DataLoader<CatelogInfo> catelogLoader;

	PromotionAdapter adapter = null;

	/**
	 * Holds the category panel rather than the promotions: CatelogItemClickListener handles its
	 * rows, and showCatelogList and hideCatelogList toggle it.
	 */
	protected ListView resultList;

	// 移动列表的面板
	private boolean panelVisible = true;

	/**
	 * Copied from the intent in setupAfterCreate; mallId goes into every ActivityListTask request.
	 */
	String memberId = null;
	String memberToken = null;
	String cardType = null;
	String mallId = null;
	String mallName = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initViews() {
		this.setContentView(R.layout.activity_promotion);
	}

	@Override
	protected final void initData() {
		super.initData();
		searchButton = (Button) findViewById(android.R.id.button1);
		searchLayout = (RelativeLayout) findViewById(R.id.layoutSearch);
		this.searchLayout.setVisibility(View.VISIBLE);
		catelogView = (ListView) findViewById(R.id.rightlist);
		searchInput = (EditText) findViewById(R.id.input);
		filterCheckBox = (CheckBox) findViewById(R.id.filter);
		resultList = (ListView) findViewById(R.id.resultlist);
		searchInput.setHint("请输入要查找的品牌名称");
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		filterCheckBox.setOnCheckedChangeListener(this);
		// resultList gets category clicks, while catelogView, which holds the promotion adapter,
		// gets promotion clicks.
		resultList.setOnItemClickListener(new CatelogItemClickListener(this));
		catelogView.setOnItemClickListener(new PromotionItemClickListener(this));
		searchButton.setOnClickListener(new PromotionClickListener(this));
	}

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		setTitle("最新促销");
		Intent intent = this.getIntent();
		cardType = intent.getStringExtra("cardType");
		memberId = intent.getStringExtra("memberId");
		memberToken = intent.getStringExtra("memberToken");
		mallId = intent.getStringExtra("mallId");
		mallName = intent.getStringExtra("mallName");
		dataService = new ActivityDao(this);
		promotionService = new CatelogRepository(this);
		searchButton.setVisibility(View.VISIBLE);
		searchButton.setBackgroundResource(R.drawable.btn_back_bg);
		activities = new ArrayList<ActivityInfo>();
		adapter = new PromotionAdapter(this, activities);
		catelogView.setAdapter(adapter);
		// ActivityListTask gets an empty first argument, then the category key (still null here),
		// then the mall id. The same order is used after a category pick.
		this.showLoading();
		new ActivityListTask(this).execute(new String[] { "", catelogKey,
				mallId });
	}

	/** The only header button (button1) is the back button. */
	final void onActionButtonClick() {
		goBack();
	}

	/** Promotions are synced from the server whenever a network is there. */
	final boolean shouldSync() {
		return isNetworkAvailable();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Both checked states act the same way: only panelVisible decides. A hidden panel (true)
		// is shown and a shown one (false) is hidden, so every change of the box toggles the
		// panel.
		switch (buttonView.getId()) {

		case R.id.filter:
			if (isChecked) {
				if (this.panelVisible) {
					this.showCatelogList();
				} else {
					this.hideCatelogList();
				}
			} else {
				if (this.panelVisible) {
					this.showCatelogList();
				} else {
					this.hideCatelogList();
				}
			}

			break;
		}
	}

	/**
	 * panelVisible is set false here while the panel is on screen, so true means the panel is
	 * hidden. Categories are fetched only while catelogLoader is still null (CatalogLoadTask sets
	 * it).
	 */
	private void showCatelogList() {
		this.resultList.setVisibility(ListView.VISIBLE);
		this.resultList.startAnimation(AnimationUtils.loadAnimation(this,
				R.anim.catelog_left_in));
		this.panelVisible = false;
		if (this.catelogLoader == null) {
			new CatalogLoadTask(this).execute(new Void[0]);
		}
	}

	/**
	 * Called by the filter toggle and by CatelogItemClickListener after a category pick. Setting
	 * panelVisible back to true lets the next toggle open the panel again.
	 */
	final void hideCatelogList() {
		this.panelVisible = true;
		this.resultList.setVisibility(ListView.GONE);
		this.resultList.startAnimation(AnimationUtils.loadAnimation(this,
				R.anim.catelog_left_out));
	}

}
