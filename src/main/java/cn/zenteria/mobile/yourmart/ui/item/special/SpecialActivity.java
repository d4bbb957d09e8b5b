/*
 * Paged grid of bargains for one activity id. initData builds the shared bargains list and adapter
 * and starts the first load; LoadMoreScrollListener requests later pages, and BargainLoadTask
 * appends them while reading and updating page, hasMore, loadType and requestSucceeded on this
 * activity. A search returned through onActivityResult clears the list and restarts at page 1 with
 * the new filters. A one-time help mask stays visible until MaskTouchListener records its
 * dismissal.
 */
package cn.zenteria.mobile.yourmart.ui.item.special;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.BargainListAdapter;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.BargainApi;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.CouponActivity;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 特卖页面
 */
public class SpecialActivity extends BaseActivityItem {
	
	private Button filterButton;
	private Button cartButton;
	private ImageView backButton;
	
	private GridView gridView;
	private BargainApi bargainService;
	
	//  消息句柄
	Handler messageHandler = new ToastHandler(this);
	/** 图片 **/
	ImageView maskView = null;
	
	/**
	 * One list backs the adapter; BargainLoadTask appends to it and the click listeners index it
	 * by grid position.
	 */
	List<BargainInfo> bargains;
	/** 适配器 **/
	BargainListAdapter adapter;
	/** 当前页码 **/
	int page = 1;
	/** 每页数量 **/
	int pageSize = 10;
	/** 是否请求成功 **/
	boolean requestSucceeded = false;
	
	/** 是否还有更多数据 **/
	Boolean hasMore = true;
	/** 加载类型: 1 首次加载, 2 加载更多 **/
	String loadType = "";
	/** 商品品牌 **/
	String brandCode = "";
	/** 商城 **/
	String mallCode = "";
	/** 搜索关键词 **/
	String searchKey = "";
	
	 /** 配置文件 **/
    SharedPreferences prefs = null;
	
    /** 管理后台模块类型 **/
	String consoleType = null;
    /** 额外参数 **/
	String extraParam = "";
	/** 活动Id **/
	String activityId = null;
	
	/**
	 * Needs gridView and maskView from initViews, and starts the first load at page 1 with empty
	 * search, brand and mall filters.
	 */
	@Override
	protected final void initData() {
		super.initData();
		
		bargains = new ArrayList<BargainInfo>();
		adapter = new BargainListAdapter(this, bargains);
		gridView.setAdapter(adapter);
		
		bargainService = new BargainApi(this);
		
		// Preferences stored under the app name hold the "clear_mask2" flag that MaskTouchListener
		// writes.
		prefs = getSharedPreferences(AppConstants.appName, Activity.MODE_PRIVATE);
		
		// Marks the coming request as a first load, so an empty result toasts "暂无数据".
		loadType = "1";
		
		// 获取上个页面传过来的id
		Intent intent = getIntent();
		// The "id" and "consoleType" extras are reused for every later page and search request.
		activityId = intent.getStringExtra("id");
		consoleType = intent.getStringExtra("consoleType");
		loadBargains(page, pageSize,searchKey, brandCode, mallCode, consoleType, activityId, extraParam);

		if (!prefs.getBoolean("clear_mask2", false)) {
			maskView.setVisibility(View.VISIBLE);
			maskView.setBackgroundResource(R.drawable.help_mask4);
		}
       

	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.special_activity);
	}

	@Override
	protected final void initViews() {
		super.initViews();   
		
		gridView = (GridView) findViewById(R.id.special_content);
		filterButton = (Button) findViewById(R.id.specialFilterButton);
		cartButton = (Button) findViewById(R.id.specialCartButton);	
		backButton = (ImageView) findViewById(R.id.specialTitle);
		maskView = (ImageView)findViewById(R.id.maskLayout);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		
		// 列表滑动事件
		gridView.setOnScrollListener(new LoadMoreScrollListener(this));
		// 详细页按钮事件
		gridView.setOnItemClickListener(new BargainDetailClickListener(this));	
		// 后退
		backButton.setOnClickListener(new SpecialBackClickListener(this));
		// 搜索
		filterButton.setOnClickListener(new SearchClickListener(this));	
		// 进入购物车
		cartButton.setOnClickListener(new CartNavClickListener(this));
		
		// 详细页按钮事件
		gridView.setOnItemClickListener(new BargainItemClickListener(this));
		
		maskView.setOnTouchListener(new MaskTouchListener(this));
	}
	
	/**
	 * 分页加载特卖商品
	 */
	final void loadBargains(int page, int pageSize,String searchKey, String brandCode, String mallCode, String consoleType, String activityId, String extraParam) {
	    // Page and size become strings; for example, page 2 with size 10 gives "2" and "10" as the
	    // first two task arguments.
	    showLoading();
	    new BargainLoadTask(this).execute(new String[]{page + "", pageSize + "", searchKey, brandCode, mallCode, consoleType,activityId,extraParam});
	}
	
	/**
	 * Branches on the result code: RESULT_OK with data opens OrderActivity for request 12 or
	 * CouponActivity for request 11, passing the returned "memberId"; a result code of 109 applies
	 * new search filters.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {

        case Activity.RESULT_OK:
            // 检查结果
            if (data != null) {
               
                Intent intent = new Intent();
                intent.putExtra("memberId", data.getStringExtra("memberId"));
                if (requestCode == 12) {
                    intent.setClass(this, OrderActivity.class);
                } else if (requestCode == 11) {
                	intent.setClass(this, CouponActivity.class);
                }              
                startActivity(intent);
            }
            break;
        case 109:
            String s = data.getStringExtra("search_key");
            String mallCode = data.getStringExtra("mallCategoryCode");
            String brandCode = data.getStringExtra("brandCategoryCode");
            
            // Empty or missing values reset a filter to "", so clearing a field drops that filter
            // instead of keeping the old one.
            if (!TextUtils.isEmpty(s)) {
            	searchKey = s;
            } else {
            	searchKey = "";
            }
            if (!TextUtils.isEmpty(mallCode)) {
            	this.mallCode = mallCode;
            } else {
            	this.mallCode = "";
            }
            if (!TextUtils.isEmpty(brandCode)) {
            	this.brandCode = brandCode;
            } else {
            	this.brandCode = "";
            }
            
            // Old results are removed and the grid refreshed first, so items found under the
            // previous filters do not mix with the new search.
            bargains.clear();
            adapter.notifyDataSetChanged();

            // 根据关键字重新搜索
            page = 1;
            // Puts paging back into the first-load state; for example, after three loaded pages
            // page is 4, and it returns to 1 here.
            hasMore = true;
            loadType = "1";
            loadBargains(page, pageSize, searchKey, this.brandCode, this.mallCode, consoleType, activityId, extraParam);
            break;
        }
    }

	/**
	 * Re-applies the header button backgrounds every time the page resumes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		filterButton.setBackgroundResource(R.drawable.your_mart_shou_cang_button_selector);
		cartButton.setBackgroundResource(R.drawable.your_mart_shop_car_button_selector);
	}

}
