/*
 * Shows the user's orders page by page. pageNo, pageSize (20), loading, keyword and hasMore are
 * package-private paging state kept on the activity. refreshOrders clears the list, resets paging
 * to page 1 and starts OrderLoadTask; clearHasMore sets hasMore to false. initData builds the list
 * and adapter and then calls refreshOrders. The list is loaded again when a screen started with
 * request code 2 returns RESULT_OK. The back key finishes the screen and first opens
 * HomeTabActivity when the isHome extra is true or missing.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.OrderAdapter;
import cn.zenteria.mobile.yourmart.data.OrderListApi;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfoList;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表
 * 
 */
public class OrderActivity extends BaseActivityItem {
    Handler handler = new OrderListMessageHandler(this);
    /**
     * 返回
     */
    private Button backButton = null;

    /**
     * 订单列表
     */
    private ListView orderList = null;
    /* 当前要加载的是第几页 */
    int pageNo = 1;
    /* 每页的大小 */
    int pageSize = 20;
    /* 是否在加载 */
    boolean loading = false;
    /* 关键词 */
    String keyword = null;
    /* 是否有更多的 */
    boolean hasMore = true;

    /**
     * 订单列表清空，并重新加载
     */
    private void refreshOrders() {
        // The page number and hasMore are reset together with the list, so paging starts over from
        // page 1 after a refresh, even after clearHasMore has set hasMore false.
        orders.clear();
        pageNo = 1;
        hasMore = true;
        // The adapter is notified of the cleared list only when one exists; refreshOrders does not
        // depend on it otherwise.
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        // OrderLoadTask is started with one empty-string argument, with pageNo at 1 and hasMore at
        // true.
        new OrderLoadTask(this).execute("");
    }

    /**
     * 标记没有更多订单
     */
    static void clearHasMore(OrderActivity activity) {
        activity.hasMore = false;
    }

    /**
     * 真正加载数据的服务
     */
    private OrderListApi orderService;

    List<OrderInfoList> orders = null;

    /**
     * 适配器
     */
    OrderAdapter orderAdapter;

    /**
     * 是否来自首页
     */
    boolean fromHome;

    /*
     * 初始化数据 Title:initData
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initData()
     */
    @Override
    protected final void initData() {
        super.initData();
        setTitle("我的订单");
        // A missing isHome extra defaults to true, so the back key then opens HomeTabActivity.
        fromHome = this.getIntent().getBooleanExtra("isHome", true);

        orderService = new OrderListApi(this);
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.btn_back_bg);
        // orders must exist before refreshOrders is called, because that method's first step
        // clears it.
        orders = new ArrayList<OrderInfoList>();
        orderAdapter = new OrderAdapter(this, orders);
        orderList.setAdapter(orderAdapter);
        // 刷新订单列表
        refreshOrders();
        Log.i("我的订单", "我的订单");
    }

    /*
     * 设置视图 Title:setLayout
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setLayout()
     */
    @Override
    protected final void setLayout() {
        setContentView(R.layout.order_list);
    }

    /*
     * 绑定控件 Title:bindViews
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#bindViews()
     */
    @Override
    protected final void bindViews() {
        super.bindViews();
        backButton = (Button) findViewById(android.R.id.button1);
        orderList = (ListView) findViewById(R.id.order_list);
    }

    /*
     * 绑定监听事件 Title:setListeners
     * 
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#setListeners()
     */
    @Override
    protected final void setListeners() {
        super.setListeners();
        // 返回
        backButton.setOnClickListener(new OrderBackClickListener(this));
        // 订单列表项
        orderList.setOnItemClickListener(new OrderListItemClickListener(this));
        // 滚动到底部时继续加载
        orderList.setOnScrollListener(new OrderListScrollListener(this));
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onActivityResult(int, int,
     * android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 together with RESULT_OK reloads the list; OrderDetailActivity in
        // this package sets RESULT_OK after a successful payment. Other codes or results leave the
        // list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            // 从订单详情回来
            case 2:
                refreshOrders();
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // 按下返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Every back press is handled here, including repeats from a held key. HomeTabActivity
            // is started before finish only when fromHome is true, and either way the press is
            // consumed.
            if (fromHome) {
                startActivity(new Intent(OrderActivity.this,
                        HomeTabActivity.class));
            }
            finish();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
