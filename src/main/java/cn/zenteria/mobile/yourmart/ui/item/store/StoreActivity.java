/*
 * Shows the stores of one mall as a searchable list. initData uses the views that initViews finds,
 * so it relies on initViews running first. initData builds the repository, the empty stores list
 * and its adapter, then starts a StoreInfoLoadTask with the intent's mall ID and an empty keyword.
 * The load task, the search watcher and the item listener all work on the package-private stores,
 * adapter and handler fields, so these fields are state shared between the classes.
 */
package cn.zenteria.mobile.yourmart.ui.item.store;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.StoreListAdapter;
import cn.zenteria.mobile.yourmart.data.StoreRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.StoreInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户服务列表
 */
public class StoreActivity extends BaseActivityItem implements
		OnClickListener {

	/**
	 * Created as a field initializer, before onCreate runs; StoreInfoLoadTask sends its error text
	 * through it.
	 */
	Handler handler = new StoreActivityHandler(this); // 异步加载消息处理器

	StoreListAdapter adapter = null; // 商户列表适配器

	String mallId = null; // 所属商城ID

	private Button backButton = null; // 顶部后退按钮

	StoreRepository storeService = null; // 商户仓库

	private ListView storeListView = null; // 商户列表视图

	/**
	 * Filled by StoreInfoLoadTask.onPostExecute and cleared by StoreSearchWatcher;
	 * StoreItemClickListener indexes it by row position.
	 */
	List<StoreInfo> stores = null; // 商户列表

	private EditText searchInput = null; // 搜素关键字输入框

	String searchKeyword; // 搜索关键字

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initData() {
		super.initData();
		// 头部标题
		setTitle("我要预约");
		// 搜索输入框
		searchInput.setHint("输入要查找的餐饮");
		// 商户仓库
		storeService = new StoreRepository(this);
		// ---- 后退按钮
		backButton.setVisibility(View.VISIBLE);
		backButton.setBackgroundResource(R.drawable.head_left_back_button_selector);
		// 所属商城ID
		mallId = getIntent().getStringExtra("mallId");
		// The loading view stays until StoreInfoLoadTask.onPostExecute calls hideLoading.
		showLoading();
		// 商户列表
		stores = new ArrayList<StoreInfo>();
		// ---- 适配器
		adapter = new StoreListAdapter(this, stores);
		// stores must stay this same list object, because the load task and the search watcher
		// change it in place and only call notifyDataSetChanged.
		storeListView.setAdapter(adapter);
		// 加载数据
		new StoreInfoLoadTask(this).execute(mallId, "");

	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.store_info);
	}

	@Override
	protected final void initViews() {
		super.initViews();
		backButton = (Button) findViewById(android.R.id.button1);
		storeListView = (ListView) findViewById(R.id.storeListView);
		searchInput = (EditText) findViewById(R.id.serachInput);
	}

	@Override
	protected final void initListeners() {
		super.initListeners();
		searchInput.addTextChangedListener(new StoreSearchWatcher(this));
		backButton.setOnClickListener(new StoreBackClickListener(this)); // 后退按钮事件
		storeListView.setOnItemClickListener(new StoreItemClickListener(this)); // 商户点击事件
	}

	/**
	 * Clicks are wired per view in initListeners, so this callback does nothing.
	 */
	@Override
	public void onClick(View v) {

	}
}
