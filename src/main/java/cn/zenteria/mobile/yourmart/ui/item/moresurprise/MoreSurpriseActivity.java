/*
 * Shows a paged grid of exchangeable items. setupAfterCreate starts the first ScoreItemLoadTask
 * and LoadMoreScrollListener starts later ones; each finished task appends to scoreItems,
 * refreshes adapter and advances page. The fields page, hasMore, loading and loadState are shared
 * with the task and the listeners to decide when to load and which empty-result toast to show.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;
import android.widget.ImageView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.adapter.ScoreListAdapter;
import cn.zenteria.mobile.yourmart.data.ScoreService;
import cn.zenteria.mobile.yourmart.remote.response.entity.ScoreItemInfo;

import java.util.ArrayList;
import java.util.List;
import cn.zenteria.mobile.yourmart.R;

public class MoreSurpriseActivity extends BaseActivityItem
{
	private ImageView backButton = null;
	ScoreService service = null;

	/** 商品网格 */
	private GridView gridView = null;

	/** 当前页码 */
	int page = 1;

	/** 网格列表每页项目数量 */
	int pageSize = 20;
	
	//标识是否还有更多数据
	Boolean hasMore=true;
	
	//标识是否正在加载
	boolean loading=false;

	//加载状态
	String loadState="";
	/** 抢兑商品列表 */
	List<ScoreItemInfo> scoreItems;

	/** 网格列表项目适配器 */
	ScoreListAdapter adapter;

	/** 消息处理器 */
	Handler handler = new MoreSurpriseHandler(this);

	@Override
	protected final void setupAfterCreate()
	{
		super.setupAfterCreate();
		service = new ScoreService(this);
		showLoading();
		// The list exists before the task starts and is the same object the adapter wraps, so the
		// task's appends show up after notifyDataSetChanged.
		scoreItems = new ArrayList<ScoreItemInfo>();
		loadState="1";
		loadScoreItems(String.valueOf(page),
				String.valueOf(pageSize));
		// Building the adapter after starting the task is still in time, because onPostExecute
		// runs on this main thread only after this method returns. gridView must already be set by
		// initData.
		adapter = new ScoreListAdapter(this, scoreItems);
		gridView.setAdapter(adapter);
	}

	//抢兑商品异步任务
	public void loadScoreItems(String page, String pageSize)
	{
		// The two strings reach the service as page and page size, in that order.
		new ScoreItemLoadTask(this).execute(new String[] { page,
				pageSize });
	}

	@Override
	protected final void initViews()
	{
		setContentView(R.layout.moresurprise);
	}

	@Override
	protected final void initData()
	{
		super.initData();
		backButton = (ImageView) findViewById(R.id.im_moresurprise_back);
		gridView = (GridView) findViewById(R.id.more_surprise_grid_view);
		// 为抢兑商品添加滚动事件
		gridView.setOnScrollListener(new LoadMoreScrollListener(this));
	}

	@Override
	protected final void initListeners()
	{
		super.initListeners();
		backButton.setOnClickListener(new MoreSurpriseBackListener(this));
		gridView.setOnItemClickListener(new ScoreItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
